/*
 * Callback contract for a producer of T: update receives new data and onError receives a failure.
 */
package com.alnelin.api.observers;

public interface Observer<T> {

    public void update(T data);
    public void onError(Throwable t);

}
