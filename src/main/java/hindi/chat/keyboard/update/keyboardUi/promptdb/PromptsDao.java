/*
 * Declares access to the prompt store: LiveData reads for prompts, AI chats and translation
 * history, plain list reads for the academic, creative, learning, message and social categories,
 * and matching add, remove and update calls.
 */
package hindi.chat.keyboard.update.keyboardUi.promptdb;

import androidx.annotation.Keep;
import androidx.lifecycle.LiveData;

import java.util.List;

@Keep
public interface PromptsDao {

    /**
     * LiveData results are observed by lifecycle owners, while the plain List getters below hand
     * their list straight back to the caller.
     */
    LiveData<List<PromptTable>> getPrompts();

    List<AcademicTable> getAcademic();

    LiveData<List<AiChatModel>> getChats();

    List<CreativeTable> getCreative();

    List<LearningTable> getLearning();

    List<MessageTable> getMessages();

    List<SocialTable> getSocial();

    //Insert prompts & DeleteOne
    void removePrompt(int id);

    /**
     * Each category remover takes the same boolean-plus-name pair, unlike the id-based removers
     * for prompts, chats and history.
     */
    void removeAcademic(boolean debug, String name);

    void removeLearning(boolean debug, String name);

    void removeMessage(boolean debug, String name);

    void removeSocial(boolean debug, String name);

    void removeCreative(boolean debug, String name);

    void removeChat(int id);

    void deleteSingleChat(int id);

    void addPrompt(PromptTable promptTable);

    void addAcademic(AcademicTable academicTable);

    void addLearning(LearningTable learningTable);

    void addMessage(MessageTable messageTable);

    void addSocial(SocialTable socialTable);

    void addCreative(CreativeTable creativeTable);

    void addChat(ChatTable chatTable);

    /**
     * Overloads the ChatTable version above; Java picks one by the argument's static type at
     * compile time.
     */
    void addChat(AiChatModel aiChatModel);

    // update
    void updateChat(AiChatModel aiChatModel);

    //Translation-History

    LiveData<List<TranslationHistory>> getTranslationHistory();

    void removeHistory(int id);

    void addHistory(TranslationHistory history);

}
