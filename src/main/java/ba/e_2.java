/*
 * Builds a bounding-box tree bottom-up by slice packing and walks it. a cuts the entries into
 * slices by first-axis centre. Within each slice it groups entries by second-axis centre into
 * nodes of at most g children, then repeats on those nodes until one is left. b and c descend into
 * every child whose bounds pass h(searchBounds). c collects the payloads of matching leaves, and b
 * hands each one to a visitor.
 */
package ba;

import h8.b0_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class e_2 implements Serializable {
    /**
     * h orders entries by first-axis centre and i by second-axis centre, both through c_2.
     */
    public static final c_2 h = new c_2(0);

    public static final c_2 i = new c_2(1);

    public d_2 d;

    public boolean e;

    public ArrayList f;

    /**
     * Node capacity used by a; it must be positive, since it divides the entry count.
     */
    public int g;

    /**
     * Depth-first visit: matching inner nodes recurse. A matching leaf's payload has b called with
     * the visitor's d and e plus its own b and c fields. Any other child kind ends in an
     * exception.
     */
    public static void b(l6.c_2 searchBounds, d_2 node, a8.a_2 visitor) {
        ArrayList children = node.d;
        for (int index = 0; index < children.size(); index++) {
            a_2 child = (a_2) children.get(index);
            if (((l6.c_2) child.getBounds()).h(searchBounds)) {
                if (child instanceof d_2) {
                    b(searchBounds, (d_2) child, visitor);
                } else {
                    if (!(child instanceof b_2)) {
                        a.a_2.i(null);
                        throw null;
                    }
                    aa.a_2 item = ((b_2) child).e;
                    l6.c_2 visitorBounds = (l6.c_2) visitor.d;
                    b.c_2 visitorTarget = (b.c_2) visitor.e;
                    item.b(visitorBounds, item.b, item.c, visitorTarget);
                }
            }
        }
    }

    /**
     * Same walk as b, but appends matching leaf payloads to matches in depth-first child order.
     */
    public static void c(l6.c_2 searchBounds, d_2 node, ArrayList matches) {
        ArrayList children = node.d;
        for (int index = 0; index < children.size(); index++) {
            a_2 child = (a_2) children.get(index);
            if (((l6.c_2) child.getBounds()).h(searchBounds)) {
                if (child instanceof d_2) {
                    c(searchBounds, (d_2) child, matches);
                } else {
                    if (!(child instanceof b_2)) {
                        a.a_2.i(null);
                        throw null;
                    }
                    matches.add(((b_2) child).e);
                }
            }
        }
    }

    // Packs the children into slices and each slice into nodes, repeating level by level until one root remains.
    public final d_2 a(int level, ArrayList children) {
        a.a_2.j(null, !children.isEmpty());
        int nextLevel = level + 1;
        a.a_2.j(null, !children.isEmpty());
        double childCount = children.size();
        int nodeCapacity = this.g;
        // With 100 entries and g of 10, 10 leaves are needed, giving ceil(sqrt(10)) = 4 slices of
        // up to 25 entries each.
        int minLeafCount = (int) Math.ceil(childCount / nodeCapacity);
        ArrayList sorted = new ArrayList(children);
        Collections.sort(sorted, h);
        int sliceCount = (int) Math.ceil(Math.sqrt(minLeafCount));
        int sliceCapacity = (int) Math.ceil((double) sorted.size() / sliceCount);
        List[] slices = new List[sliceCount];
        Iterator iterator = sorted.iterator();
        for (int sliceIndex = 0; sliceIndex < sliceCount; sliceIndex++) {
            slices[sliceIndex] = new ArrayList();
            // Slices fill in sorted order, so only the later slices can come up short.
            for (int j = 0; iterator.hasNext() && j < sliceCapacity; j++) {
                a_2 child = (a_2) iterator.next();
                slices[sliceIndex].add(child);
            }
        }
        a.a_2.j(null, sliceCount > 0);
        ArrayList parents = new ArrayList();
        for (int sliceIndex = 0; sliceIndex < sliceCount; sliceIndex++) {
            List slice = slices[sliceIndex];
            a.a_2.j(null, !slice.isEmpty());
            ArrayList sliceNodes = new ArrayList();
            sliceNodes.add(new d_2());
            ArrayList sliceSorted = new ArrayList(slice);
            Collections.sort(sliceSorted, i);
            int size = sliceSorted.size();
            int index = 0;
            while (index < size) {
                Object element = sliceSorted.get(index);
                index++;
                a_2 child = (a_2) element;
                // A new node is opened once the node from b0_2.g holds nodeCapacity children, so a
                // slice of 25 with g of 10 gives nodes of 10, 10 and 5.
                if (((d_2) b0_2.g(1, sliceNodes)).d.size() == nodeCapacity) {
                    sliceNodes.add(new d_2());
                }
                d_2 node = (d_2) b0_2.g(1, sliceNodes);
                // These nodes are fresh, so their bounds are not yet cached when children are
                // added.
                a.a_2.j(null, node.e == null);
                node.d.add(child);
            }
            parents.addAll(sliceNodes);
        }
        // Continuing the example, the levels give 12 nodes, then 2, then a single root, which is
        // returned.
        if (parents.size() == 1) {
            return (d_2) parents.get(0);
        }
        return a(nextLevel, parents);
    }
}
