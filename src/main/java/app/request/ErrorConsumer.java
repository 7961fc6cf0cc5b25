/*
 * RxJava error callback that casts each reported error to Throwable and does nothing further with
 * it; a value that is not a Throwable makes the cast throw ClassCastException.
 */
package app.request;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorConsumer implements Consumer {
  @Override
  public void accept(Object throwable) {
    Throwable throwable2 = (Throwable) throwable;
  }
}
