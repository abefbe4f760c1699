package brinerex;

/**
 * @desc 备用异步回调接口
 */
public interface Callback<T> {

    /**
     * 调用成功后执行
     */
    void onResponse(Call<T> call, Response<T> response);

    /**
     * 调用失败后执行
     */
    void onFailure(Call<T> call, Throwable t);
}
