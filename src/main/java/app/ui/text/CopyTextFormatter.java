/*
 * Picks display copy for likes, matches, super likes and boosts from a count and some flags, then
 * writes it to the given TextView. The likes and super-likes setters read the view's tag through
 * the two tag checks and turn newlines into spaces when it matches. Both always uppercase, while
 * the matches setter uppercases only while global sentence case is off. Except for an active
 * boost, a positive count bolds as many leading characters as the count has digits.
 */
package app.ui.text;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.aa.swipe.core.configuration.AppBehaviorAccessor;

public class CopyTextFormatter {
    public static void setLikesText(TextView fullLineTextView, int likesCount, boolean useConfigOverrideForLikes) {
        String likesString;
        boolean boostCopyTag;

        Context context = fullLineTextView.getContext();
        if (useConfigOverrideForLikes) {
            // The override wins over any count and is formatted without one.
            likesString = context.getString(2131951909);
        } else if (likesCount > 0) {
            likesString = context.getString(2131953778, likesCount);
        } else {
            likesString = context.getString(2131953800);
        }
        boostCopyTag = CopyTextFormatter.isBoostCopyTag(fullLineTextView);

        if (boostCopyTag) {
            // Only views tagged for boost copy get single-line text; other views keep the string's
            // line breaks.
            likesString = likesString.replace("\n", " ");
        }

        if (likesCount > 0) {
            SpannableString spannableString = new SpannableString(likesString.toUpperCase());
            // The bold span covers as many leading characters as the count has digits, so 125
            // gives 3. This relies on the uppercased text starting with the number.
            int bound = ("" + likesCount).length();
            spannableString.setSpan(new StyleSpan(1), 0, bound, 33);
            fullLineTextView.setText(spannableString);
        } else {
            fullLineTextView.setText(likesString.toUpperCase());
        }
    }

    /**
     * A missing tag returns false. Any tag object is compared by its toString(), so a non-String
     * tag with matching text also counts.
     */
    public static boolean isBoostCopyTag(TextView fullLineTextView) {
        if (fullLineTextView.getTag() != null) {
            return fullLineTextView.getTag().toString().equals("boostCopyFullLineAccountTag");
        }
        return false;
    }


    public static boolean isSuperLikeCopyTag(TextView fullLineTextView) {
        if (fullLineTextView.getTag() != null) {
            return fullLineTextView.getTag().toString().equals("superLikeCopyFullLineAccountTag");
        }
        return false;
    }

    public static void setMatchesText(TextView fullLineTextView, int matchCount, boolean isMatchA, boolean isMatchB) {
        Context context = fullLineTextView.getContext();

        int accoutText;

        // When isMatchA is set, the text ignores the count entirely; isMatchB only chooses which
        // of the two fixed strings that is.
        if (isMatchB) {
            accoutText = 2131951912;
        } else {
            accoutText = 2131951909;
        }

        String template;
        if (matchCount > 0) {
            template = isMatchA ? context.getString(accoutText) : context.getString(2131951760, matchCount);
        } else {
            template = context.getString(2131951762);
        }

        String short_text;
        // With matchCount 0 and isMatchA false this gives the plain no-count string, while with
        // matchCount 4 it formats 4 into the other template.
        if (matchCount <= 0) {
            short_text = isMatchA ? context.getString(accoutText) : context.getString(2131952914);
        } else {
            short_text = isMatchA ? context.getString(accoutText) : context.getString(2131951760, matchCount);
        }

        // Uppercasing is skipped when sentence case is on, so the string's casing shows as
        // written.
        if (!AppBehaviorAccessor.INSTANCE.getAppBehavior().isSentenceCaseEnabled()) {
            short_text = short_text.toUpperCase();
        }

        if (matchCount > 0) {
            SpannableString spannableString = new SpannableString(short_text);
            int bound = ("" + matchCount).length();
            spannableString.setSpan(new StyleSpan(1), 0, bound, 33);
            fullLineTextView.setText(spannableString);
        } else {
            fullLineTextView.setText(short_text);
        }
    }

    public static void setSuperLikesText(TextView fullLineTextView, int superLikeCount) {
        Context context = fullLineTextView.getContext();
        String string;
        // There are three cases: zero or negative; exactly one, which has its own unformatted
        // string; and more than one, which is formatted with the count.
        if (superLikeCount <= 0) {
            string = context.getString(2131952928);
        } else if (superLikeCount == 1) {
            string = context.getString(2131953732);
        } else {
            string = context
                    .getString(2131953730, superLikeCount);
        }
        // Super-like views use their own tag to decide whether lines are joined into one.
        final boolean superLikeCopyTag = CopyTextFormatter.isSuperLikeCopyTag(fullLineTextView);

        if (superLikeCopyTag) {
            string = string.replace("\n", " ");
        }

        if (superLikeCount > 0) {
            SpannableString spannableString = new SpannableString(string.toUpperCase());
            int bound = ("" + superLikeCount).length();
            spannableString.setSpan(new StyleSpan(1), 0, bound, 33);
            fullLineTextView.setText(spannableString);
        } else {
            fullLineTextView.setText(string.toUpperCase());
        }
    }

    /**
     * A running boost shows the active-boost copy; otherwise a positive count shows the balance
     * with its leading number bold, and none the call to get boosted.
     */
    public static void setBoostText(TextView fullLineTextView, int boostCount, boolean boostActive) {
        Context context = fullLineTextView.getContext();
        if (boostActive) {
            fullLineTextView.setText(context.getString(com.aa.swipe.R.string.benefits_lab_header));
        } else if (boostCount > 0) {
            SpannableString spannableString =
                    new SpannableString(context.getString(com.aa.swipe.R.string.boost_balance_title, String.valueOf(boostCount)));
            // Bold covers the count's digits, so 5 gives 1 character and 10 gives 2.
            spannableString.setSpan(new StyleSpan(1), 0, String.valueOf(boostCount).length(), 33);
            fullLineTextView.setText(spannableString);
        } else {
            fullLineTextView.setText(context.getString(com.aa.swipe.R.string.get_boosted));
        }
    }
}
