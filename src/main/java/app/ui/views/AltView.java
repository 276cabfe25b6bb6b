/*
 * Final CustomViewBase subclass that adds no members of its own.
 */
package app.ui.views;

import ga.CustomViewBase;

public final class AltView extends CustomViewBase {
}
