// Stand-in for the support library's LinearLayoutManager: items one under the other.
package android.support.v7.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
}
