package unnamed

import android.content.Context
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.guide.ViewArticleActivity

/**
 * The app's Zendesk support, which the main activity provides to its screens
 * ([AppLocals.LocalZendeskController]).
 */
class ZendeskController {
    /** Opens Zendesk's help center on the app's articles (label "Liveapp"); neither it nor its articles offer to contact us. */
    fun showHelpCenter(context: Context) {
        val article = ViewArticleActivity.builder().withContactUsButtonVisible(false).config()
        HelpCenterActivity.builder().withLabelNames("Liveapp").withContactUsButtonVisible(false).show(context, article)
    }
}
