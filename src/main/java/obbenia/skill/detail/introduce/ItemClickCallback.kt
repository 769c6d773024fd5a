package obbenia.skill.detail.introduce

import com.welvavan.http.model.home.veldator.AccompanySkillItem
import obbenia.skill.detail.introduce.TopicCardBinder.TopicActionListener
import kotlin.jvm.internal.Ref.ObjectRef

/** Passes the captured skill item to the owner's listener, if one is set. */
class ItemClickCallback(val owner: TopicActionListener, val itemRef: ObjectRef<AccompanySkillItem>) : () -> Unit {
    override fun invoke() {
        // Reads element at click time, so the item last stored in the ref is passed.
        owner.listener?.invoke(itemRef.element)
    }
}
