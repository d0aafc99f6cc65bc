// Stand-in for Firebase (firebase-components): a library's list of Firebase components.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List<?> getComponents();
}
