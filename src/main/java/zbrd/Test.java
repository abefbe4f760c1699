/*
 * Prints a greeting and each command-line argument, then builds a development-environment client
 * configuration.
 */
package zbrd;

import zbrd.env.EnvEnum;

public class Test {

    public static void test(String[] args) {
        System.out.println("Hello Gradle!");
        for (String s : args) {
            System.out.println(s);
        }

        ZbrdClient.ZbrdConfig zbrdConfig = ZbrdClient.ZbrdConfig.builder()
                .env(EnvEnum.DEV)
                .deviceId("008006600765923724855308")
                .shopId("3724855308")
                .brandId("xxx")
                .version("xxx").build();

        // The configuration must be fully built before it is passed to init on the shared
        // instance.
        ZbrdClient.getInstance().init(zbrdConfig);
    }

}
