/*
 * Holds the one platform helper, looked up when the class loads.
 */
package talnetro.displaycase.platform;

import talnetro.displaycase.platform.services.IPlatformHelper;

import java.util.ServiceLoader;

/**
 * Loader-specific services, found through META-INF/services.
 */
public class Services
{

    /**
     * With no provider, class initialisation fails and PLATFORM is never usable.
     */
    public static final IPlatformHelper PLATFORM = ServiceLoader.load(IPlatformHelper.class).findFirst()
            .orElseThrow(() -> new IllegalStateException("No " + IPlatformHelper.class.getName() + " service found"));
}
