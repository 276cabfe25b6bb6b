/*
 * Holds two screen fragments for the survey list screen as static Function2 instances: a title
 * text and a back icon. Each is a ComposableLambdaImpl around an IndexedSupportLambda with its own
 * index, 6 or 7. The public invoke methods route to the private bodies that draw the element. The
 * getters return the same stored instances and carry in their names the number passed to each
 * wrapper.
 */
package co.brivedex.imis.feature.survey.ui;

import app.ui.lambdas.IconComposables;
import app.ui.lambdas.TextComposables;

import co.brivedex.imis.core.designsystem.R;
import co.brivedex.imis.feature.support.ui.IndexedSupportLambda;

import app.ui.runtime.Composer;
import app.ui.runtime.ComposerImpl;

import core.Unit;

import composition.ComposableLambdaImpl;

import functions.Function2;

import ui.BuiltinSerializers;
import ui.ScreenUi;

public final class ComposableSingletons$SurveyListScreenKt {
    public static final ComposableSingletons$SurveyListScreenKt INSTANCE = new ComposableSingletons$SurveyListScreenKt();
    private static Function2 surveyListTitleLambda = new ComposableLambdaImpl(new IndexedSupportLambda(6), false, 922515032);
    private static Function2 backButtonLambda = new ComposableLambdaImpl(new IndexedSupportLambda(7), false, 361922296);

    // Entry points invoked by IndexedSupportLambda for the lambdas above.
    public static Unit invokeSurveyListTitle(Composer composer, int $changed) {
        return surveyListTitleLambda$lambda$0(composer, $changed);
    }

    public static Unit invokeBackButton(Composer composer, int $changed) {
        return backButtonLambda$lambda$1(composer, $changed);
    }

    public final Function2 getLambda$922515032$survey_release() {
        return surveyListTitleLambda;
    }

    public final Function2 getLambda$361922296$survey_release() {
        return backButtonLambda;
    }

    private static final Unit surveyListTitleLambda$lambda$0(Composer composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The first argument keeps only bit 0 of $changed, and the second is false only when the
        // low two bits equal 2. With $changed of 2 the call gets 0 and false; with 3 it gets 1 and
        // true. When shouldExecute returns false, the text is not emitted and skipToGroupEnd moves
        // past this group instead.
        if (composerImpl.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            TextComposables.Text(ScreenUi.stringResource(composerImpl, R.string.survey_list_title), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit backButtonLambda$lambda$1(Composer composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            // The icon passes the common_back string as its second argument, the same resource the
            // survey screen's back button uses.
            IconComposables.Icon(BuiltinSerializers.getBackIcon(), ScreenUi.stringResource(composerImpl, R.string.common_back), null, 0L, composerImpl, 0, 12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
