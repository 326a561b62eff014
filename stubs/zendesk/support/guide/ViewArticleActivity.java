// Stands in for the Zendesk support SDK's article screen, which can't be had here. The app only
// configures it (the articles that the help center opens); the stand-in help center lists no
// articles, so nothing starts it.
package zendesk.support.guide;

import zendesk.configurations.Configuration;

public final class ViewArticleActivity {
    private ViewArticleActivity() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /** The article screen's configuration. */
    public static final class Builder implements Configuration {
        /** No article screen is shown, so there is no contact-us button to show or hide. */
        public Builder withContactUsButtonVisible(boolean visible) {
            return this;
        }

        public Configuration config() {
            return this;
        }
    }
}
