/*
 * Immutable value pairing a CandidateNode with its depth, its viewport bounds in window
 * coordinates and its Coordinates. Each field is set once in the constructor, and toString prints
 * all four in declaration order.
 */
package app.lanrevan;

import m3.IntBounds;

import p2.Coordinates;

import x2.CandidateNode;

public final class LanreVanCandidate {

    public final CandidateNode node;

    public final int depth;

    public final IntBounds viewportBoundsInWindow;

    public final Coordinates coordinates;

    public LanreVanCandidate(CandidateNode node, int depth, IntBounds viewportBoundsInWindow, Coordinates coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBoundsInWindow = viewportBoundsInWindow;
        this.coordinates = coordinates;
    }

    @Override
    public final String toString() {
        return "LanreVanCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBoundsInWindow + ", coordinates=" + this.coordinates + ')';
    }
}
