/*
 * Holds three static Function2 fragments for the survey screen: a title text, a back icon and an
 * answer placeholder text. Each is a ComposableLambdaImpl around an IndexedSupportLambda with
 * index 8, 9 or 10. The public invoke methods route to the private bodies, and the getters return
 * the stored instances. Every body follows the same shape: check shouldExecute, then either draw
 * one element or skip the group.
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

public final class ComposableSingletons$SurveyScreenKt {
    public static final ComposableSingletons$SurveyScreenKt INSTANCE = new ComposableSingletons$SurveyScreenKt();
    private static Function2 surveyTitleLambda = new ComposableLambdaImpl(new IndexedSupportLambda(8), false, 311130390);
    private static Function2 backButtonLambda = new ComposableLambdaImpl(new IndexedSupportLambda(9), false, -1603178058);
    private static Function2 answerPlaceholderLambda = new ComposableLambdaImpl(new IndexedSupportLambda(10), false, -794301516);

    // Entry points invoked by IndexedSupportLambda for the lambdas above.
    public static Unit invokeAnswerPlaceholder(Composer composer, int $changed) {
        return answerPlaceholderLambda$lambda$2(composer, $changed);
    }

    public static Unit invokeSurveyTitle(Composer composer, int $changed) {
        return surveyTitleLambda$lambda$0(composer, $changed);
    }

    public static Unit invokeBackButton(Composer composer, int $changed) {
        return backButtonLambda$lambda$1(composer, $changed);
    }

    public final Function2 getLambda$311130390$survey_release() {
        return surveyTitleLambda;
    }

    /**
     * A minus sign in the wrapper's number becomes an underscore in the getter name, so
     * -1603178058 appears here as _1603178058.
     */
    public final Function2 getLambda$_1603178058$survey_release() {
        return backButtonLambda;
    }

    public final Function2 getLambda$_794301516$survey_release() {
        return answerPlaceholderLambda;
    }

    private static final Unit surveyTitleLambda$lambda$0(Composer composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // For example, $changed of 6 gives 6 & 1 = 0 and 6 & 3 = 2, so the second argument is
        // false. If shouldExecute then returns false, skipToGroupEnd runs instead of the title
        // text.
        if (composerImpl.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            TextComposables.Text(ScreenUi.stringResource(composerImpl, R.string.survey_title), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit backButtonLambda$lambda$1(Composer composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            // This matches the back button on the list screen: the same icon source and the same
            // common_back label.
            IconComposables.Icon(BuiltinSerializers.getBackIcon(), ScreenUi.stringResource(composerImpl, R.string.common_back), null, 0L, composerImpl, 0, 12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit answerPlaceholderLambda$lambda$2(Composer composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            // Only the string resource differs from the title body; every other Text argument
            // keeps the same value.
            TextComposables.Text(ScreenUi.stringResource(composerImpl, R.string.survey_answer_placeholder), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
