/*
 * Iterable tied to a layout node, an index and a runtime. Each iterator call builds a fresh
 * NodeChildrenIterator from those three, so separate traversals do not share a position.
 */
package app.ui.runtime;

import java.util.Iterator;

import markers.ChildrenMarker;

public final class NodeChildrenIterable implements Iterable, ChildrenMarker {
    public final LayoutNode node;
    public final int index;
    public final ComposeRuntime runtime;

    public NodeChildrenIterable(LayoutNode layoutNode, int index, GroupPath groupPath, ComposeRuntime composeRuntime) {
        this.node = layoutNode;
        this.index = index;
        this.runtime = composeRuntime;
    }

    @Override
    public final Iterator iterator() {
        return new NodeChildrenIterator(this.node, this.index, null, this.runtime);
    }
}
