// Stands in for the Zendesk support SDK's help center, which can't be had here: a plain screen that
// names the article labels it was opened with (there is no help center to list articles from).
package zendesk.support.guide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import zendesk.configurations.Configuration;

public final class HelpCenterActivity extends Activity {
    static final String EXTRA_LABELS = "zendesk.labels";

    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] labels = getIntent().getStringArrayExtra(EXTRA_LABELS);
        TextView view = new TextView(this);
        view.setText(labels == null ? "" : String.join(", ", labels));
        setContentView(view);
    }

    /** The help center's configuration: the labels of the articles it lists. */
    public static final class Builder {
        private String[] labelNames = new String[0];

        public Builder withLabelNames(String... labelNames) {
            this.labelNames = labelNames;
            return this;
        }

        /** The stand-in has no contact-us button to show or hide. */
        public Builder withContactUsButtonVisible(boolean visible) {
            return this;
        }

        /** Starts the help center; configs are those of the screens it opens (its articles). */
        public void show(Context context, Configuration... configs) {
            Intent intent = new Intent(context, HelpCenterActivity.class).putExtra(EXTRA_LABELS, labelNames);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
