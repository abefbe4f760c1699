package brinerex;

/**
 * 服务方法扩展
 */
public interface IServiceMethodExt {
}
