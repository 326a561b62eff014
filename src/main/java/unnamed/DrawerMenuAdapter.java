/*
 * Backs a list of setting rows, each with a main text, an optional sub text and an optional icon,
 * taken by position from parallel arrays. Every row is bound, but rows the player cannot serve are
 * collapsed through layout params rather than removed, so the item count stays mainTexts.length.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class DrawerMenuAdapter extends RecyclerView.Adapter {

    public final String[] mainTexts;
    public final String[] subTexts;
    public final Drawable[] icons;
    public final PlayerControls controls;

    public DrawerMenuAdapter(PlayerControls controls, String[] mainTexts, Drawable[] icons) {
        this.controls = controls;
        this.mainTexts = mainTexts;
        // Starts all null, so each sub text is hidden until its entry is set; icons must be at
        // least as long as mainTexts, since binding indexes it by the same position.
        this.subTexts = new String[mainTexts.length];
        this.icons = icons;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SettingViewHolder(this.controls, LayoutInflater.from(this.controls.getContext()).inflate(2131558473, viewGroup, false));
    }

    /**
     * With no player every row is hidden. Row 0 needs command 13, row 1 needs both 30 and 29, and
     * any other row is shown; for example, a player lacking 29 hides only row 1.
     */
    public final boolean isItemVisible(int i) {
        PlayerControls controls = this.controls;
        PlayerController player = controls.player;
        if (player != null) {
            if (i == 0) {
                return ((BasePlayerController) player).isCommandAvailable(13);
            }
            if (i != 1
                    || ((BasePlayerController) player).isCommandAvailable(30)
                            && ((BasePlayerController) controls.player).isCommandAvailable(29)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int getItemCount() {
        return this.mainTexts.length;
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SettingViewHolder holder = (SettingViewHolder) viewHolder;
        boolean visible = isItemVisible(i);
        View view = holder.itemView;
        if (visible) {
            // Hidden rows get ItemLayoutParams(0, 0) instead of (-1, -2) and stay bound at their
            // position.
            view.setLayoutParams(new ItemLayoutParams(-1, -2));
        } else {
            view.setLayoutParams(new ItemLayoutParams(0, 0));
        }
        holder.mainText.setText(this.mainTexts[i]);
        String str = this.subTexts[i];
        TextView textView = holder.subText;
        // A null entry sets visibility 8, while a non-null entry only sets the text and leaves
        // visibility as it was.
        if (str == null) {
            textView.setVisibility(8);
        } else {
            textView.setText(str);
        }
        Drawable drawable = this.icons[i];
        ImageView imageView = holder.icon;
        if (drawable == null) {
            imageView.setVisibility(8);
        } else {
            imageView.setImageDrawable(drawable);
        }
    }
}
