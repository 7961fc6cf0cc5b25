/*
 * Installs ErrorConsumer as the global RxJava error handler when this class or a subclass such as
 * RequestFactory is first initialized.
 */
package app.request;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public abstract class RxErrorHandlerInstaller {

    static {
        // A handler set earlier is left in place, so this only fills an empty slot.
        if (RxJavaPlugins.getErrorHandler() == null) {
            RxJavaPlugins.setErrorHandler(new ErrorConsumer());
        }
    }
    
}
