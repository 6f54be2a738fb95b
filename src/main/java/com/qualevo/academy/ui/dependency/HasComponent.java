/*
 * Lets a holder hand out its component of any type C.
 */
package com.qualevo.academy.ui.dependency;

public interface HasComponent<C> {
    C getComponent();
}
