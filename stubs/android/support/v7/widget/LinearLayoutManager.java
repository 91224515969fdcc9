// Stand-in for the support library's LinearLayoutManager: items one under the other.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    /**
     * The context is ignored and nothing is laid out; the stub RecyclerView stacks the items
     * itself.
     */
    public LinearLayoutManager(Context context) {
    }
}
