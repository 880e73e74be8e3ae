/*
 * Bridges two Sendbird UIKit listener interfaces to one OtherTemplateMessageViewHolder. Template
 * action clicks are passed, with the view, action and message, to the holder class's static method
 * b. Feedback rating clicks are passed, with the message and rating, to its static method a. The
 * handler keeps only the holder reference, so one instance can serve as both listeners for that
 * holder.
 */
package chat.messagetemplate;

import android.view.View;

import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.message.FeedbackRating;
import com.sendbird.uikit.interfaces.OnMessageTemplateActionHandler;
import com.sendbird.uikit.internal.interfaces.OnFeedbackRatingClickListener;
import com.sendbird.uikit.internal.ui.viewholders.OtherTemplateMessageViewHolder;
import com.sendbird.uikit.model.Action;

public final class OtherTemplateActionHandler implements OnMessageTemplateActionHandler, OnFeedbackRatingClickListener {
    public final OtherTemplateMessageViewHolder holder;

    public OtherTemplateActionHandler(OtherTemplateMessageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onHandleAction(View view, Action action, BaseMessage message) {
        OtherTemplateMessageViewHolder.b(holder, view, action, message);
    }

    @Override
    public void onFeedbackClicked(BaseMessage message, FeedbackRating rating) {
        OtherTemplateMessageViewHolder.a(holder, message, rating);
    }
}
