/*
 * Fan-out registry that forwards each data value or error to every registered Observer in turn.
 */
package com.alnelin.api.observers;

import java.util.HashSet;

public class Observers<T> {

    /**
     * A HashSet, so adding an equal observer twice keeps one entry, and the order of notification
     * is not defined.
     */
    private HashSet<Observer<T>> set = new HashSet<>();

    public void add(Observer<T> obs){
        set.add(obs);
    }

    public void onError(Throwable e) {
        for(Observer<T> observer:set){
            // Catching per observer lets the loop reach the rest after one throws; Errors are not
            // caught and end the loop.
            try {
                observer.onError(e);
            } catch (Exception ex){
                // exceptions thrown by an observer are ignored
            }
        }
    }

    public boolean remove(Observer<T> obs){
        return set.remove(obs);
    }

    public void update(T o) {
        for(Observer<T> observer:set){
            try {
                observer.update(o);
            } catch (Exception ex){
                // exceptions thrown by an observer are ignored
            }
        }
    }
}
