// Stand-in for a support-library class under its short name: its static k() is called by the match
// list's adapter, which uses nothing it gives, so here it does nothing.
package android.support.v7.app;

public class c {
    public static void k() {
    }
}
