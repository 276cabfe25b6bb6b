/*
 * Packs the arguments for one of two screen functions into a single two-argument callback and
 * replays them later. Each constructor stores its captured values in shared Object fields and
 * fixes screenId. invoke then casts those fields back to the types of the matching constructor. It
 * forwards them, together with its own two arguments, to BlogScreenKt.q when screenId is 0 and to
 * ContactUsRouteKt.n otherwise.
 */
package co.brivedex.imis.feature.blog.ui;

import android.content.Context;

import co.brivedex.imis.feature.blog.presentation.BlogUiState;
import co.brivedex.imis.feature.support.presentation.ContactUsViewModel;
import co.brivedex.imis.feature.support.ui.ContactUsRouteKt;

import e.k;

import app.ui.runtime.b3_2;
import app.ui.runtime.e1_2;
import app.ui.runtime.g1_2;
import app.ui.runtime.o_2;

public final class BlogContentLambda implements ta.e_2 {
    /**
     * Set to 0 by the blog constructor and to 1 by the contact constructor; invoke treats every
     * non-zero value as the contact case.
     */
    public final int screenId;

    /**
     * The state, helper, context and extra fields hold different types depending on screenId: for
     * example, extra is a String for 0 but an e1_2 for 1. A read must therefore go through the
     * branch that matches screenId.
     */
    public final Object state;
    public final Object helper;
    public final Object context;
    public final Object extra;
    public final ta.a_2 onClick;
    public final b3_2 modifier;

    public BlogContentLambda(final BlogUiState blogUiState, final ta.c_2 actionSlot, final o5.b_2 navBackStackEntry, final String s, final ta.a_2 contentSlot, final g1_2 modifier) {
        this.screenId = 0;
        this.state = blogUiState;
        this.helper = actionSlot;
        this.context = navBackStackEntry;
        this.extra = s;
        this.onClick = contentSlot;
        this.modifier = modifier;
    }

    public BlogContentLambda(final ContactUsViewModel contactUsViewModel, final k contactFormHelper, final Context context, final ta.a_2 onClick, final e1_2 valueState, final g1_2 modifier) {
        this.screenId = 1;
        this.state = contactUsViewModel;
        this.helper = contactFormHelper;
        this.context = context;
        this.onClick = onClick;
        this.extra = valueState;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.screenId) {
            case 0: {
                BlogUiState blogUiState = (BlogUiState)this.state;
                ta.c_2 actionSlot = (ta.c_2)this.helper;
                o5.b_2 navBackStackEntry = (o5.b_2)this.context;
                String s = (String)this.extra;
                g1_2 mutableState = (g1_2)this.modifier;
                final o_2 composer = (o_2)o;
                // Unboxes the second argument, so a null or non-Integer value throws before the
                // screen function runs.
                final int n = (int)o2;
                return BlogScreenKt.q(blogUiState, actionSlot, navBackStackEntry, s, this.onClick, mutableState, composer, n);
            }
            default: {
                ContactUsViewModel contactUsViewModel = (ContactUsViewModel)this.state;
                k contactFormHelper = (k)this.helper;
                Context context = (Context)this.context;
                e1_2 valueState = (e1_2)this.extra;
                final o_2 composer2 = (o_2)o;
                final int n2 = (int)o2;
                return ContactUsRouteKt.n(contactUsViewModel, contactFormHelper, context, this.onClick, valueState, this.modifier, composer2, n2);
            }
        }
    }
}
