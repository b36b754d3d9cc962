// Stand-in for Fabric Loader's side marker; here the client and its server share one JVM.
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}
