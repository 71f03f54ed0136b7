package com.e.a.a;

/**
 * Stand-in for the dialog helper library's callback, which no registry here serves: a() is called
 * for the yes button, b() for the no button.
 */
public interface d_2 {
    void a();

    void b();
}
