package app.callbacks

import com.example.chatkeyboardflorishboard.ui.activity.LanguageActivity
import com.example.chatkeyboardflorishboard.ui.activity.TranslateScreen
import app.keyboard.settings.KeyboardState
import descriptors.SerialDescriptorBuilder
import serializers.SingletonSerializer
import ui.TextViewHost

/**
 * kind picks the branch, and target must be the type that branch casts to. Branches 0, 2 and else
 * return Unit.
 */
public final class MultiActionLambda(public final val target: Any, public final val kind: Int) : (Any?) -> Any? {
   public override operator fun invoke(obj: Any?): Any? {
      return when (this.kind) {
         0 -> {
            val activity: LanguageActivity = this.target as LanguageActivity;
            val language: String = obj as String;
            val binding = activity.binding;
            val size = KeyboardState.languageList.size;
            // Clears selectionFlag if any language in the list is selected. Otherwise the flag
            // keeps its earlier value.
            for (index in 0 until size) {
               if (KeyboardState.languageList[index].isSelected) {
                  activity.selectionFlag = false;
                  break;
               }
            }
            // Both branches leave selectionFlag true. Only the button background differs,
            // depending on whether the flag was false at this point.
            if (!activity.selectionFlag) {
               activity.selectionFlag = true;
               binding.actionButton.setBackgroundResource(2131231009);
            } else {
               activity.selectionFlag = true;
               binding.actionButton.setBackgroundResource(2131231013);
            }
            // The language is added whichever background was chosen.
            activity.selectedLanguages.add(language);
            Unit
         }
         1 -> {
            TranslateScreen.onTextReceived(this.target as TranslateScreen, obj as String);
         }
         2 -> {
            val host: TextViewHost = this.target as TextViewHost;
            val text: String? = obj as String?;
            // A null text or a missing textView leaves the view unchanged.
            if (text != null) {
               val textView = host.textView;
               if (textView != null) {
                  textView.setText(text);
               }
            }
            Unit
         }
         else -> {
            val serializer: SingletonSerializer = this.target as SingletonSerializer;
            val builder: SerialDescriptorBuilder = obj as SerialDescriptorBuilder;
            // Copies the serializer's annotations onto the descriptor being built.
            builder.annotations = serializer.annotations;
            Unit
         }
      }
   }
}
