/*
 * Rebuilds and resends an AI chat request from the shared ChatState values when it is invoked as a
 * no-argument Kotlin function. An integer opcode picks the behaviour, and the two untyped
 * arguments are cast according to it; opcode 1 expects the result fragment and its view binding.
 * On that path the code first refuses to run while either result flag in ChatState equals 1.
 * Otherwise it shows the loading view, hides the action buttons, replaces the fragment's message
 * list with a single user prompt and launches the fragment's fetch in a coroutine on its lifecycle
 * scope. The prompt text depends on ChatState.category, and maxTokens chooses either an item count
 * or a word length.
 */
package app.setup;

import app.chat.ChatState;
import app.keyboard.settings.ExtensionsKt;

import databinding.FragmentBinding;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import com.example.chatkeyboardflorishboard.aichat.fragment.AiResultFragment;

import hindi.chat.keyboard.update.keyboardUi.model.nonstreamingmodel.Message;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Wraps a deferred action in an object so it can be passed wherever a Kotlin () -> Unit is
 * expected. ChatState is read only when invoke runs, not when the object is built, so the prompt
 * reflects the settings at that moment.
 */
public final class DispatchedAction implements Function0<Unit> {
    /**
     * Selects the branch in invoke. Only 1 has behaviour; every other value makes invoke return
     * Unit without touching its arguments, ChatState or any view.
     */
    public final int opcode;
    /**
     * For opcode 1 this must be an AiResultFragment, or the cast in invoke throws
     * ClassCastException before any view changes. A null value passes the cast and fails later,
     * where the fragment is first used.
     */
    public final Object firstArg;
    /**
     * For opcode 1 this must be the FragmentBinding whose loading view and actions layout are
     * toggled, and which is then handed on to the fetch call.
     */
    public final Object secondArg;

    /**
     * Stores the three values as given, with no checks; a type mismatch only shows up when invoke
     * casts them.
     */
    public DispatchedAction(int opcode, Object firstArg, Object secondArg) {
        this.opcode = opcode;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Opcode 1 is AiResultFragment's retry button; any other opcode does nothing.
     */
    @Override
    public final Unit invoke() {
        switch (opcode) {
            // A new opcode added here must cast firstArg and secondArg to whatever types the code
            // that builds the action with that opcode passes in.
            case 1: {
                // Both casts run before the result-flag check, so a wrongly typed argument throws
                // even when that check would have stopped the retry.
                AiResultFragment fragment = (AiResultFragment) firstArg;
                FragmentBinding binding = (FragmentBinding) secondArg;

                // While either flag is 1 the retry is refused and only a toast appears. The
                // loading view, the action buttons and the message list are left exactly as they
                // were; any other flag value, such as 0 or 2, lets the request go ahead.
                if (ChatState.resultOne == 1 || ChatState.resultTwo == 1) {
                    Context context = fragment.getContext();
                    // getContext() returns null when the fragment is not attached, so the toast is
                    // skipped in that case, but the early return still happens.
                    if (context != null) {
                        ExtensionsKt.showToast(context, "You are seeing your history...");
                    }
                    // Returning here also skips the clear and the launch, so the fragment's
                    // message list keeps whatever it already held.
                    return Unit.INSTANCE;
                }

                ((ConstraintLayout) binding.loadingView.getRootLayout()).setVisibility(View.VISIBLE);
                // A view set to GONE takes no touches, so the actions cannot be used again while
                // this request is prepared and sent. This method never makes them visible again.
                binding.actionsLayout.setVisibility(View.GONE);

                List<Message> messages = fragment.getMessages();
                // The list is the fragment's own and is cleared in place, so earlier turns are
                // dropped and the fetch sees only the prompt added below. Every branch that
                // follows adds exactly one user message, leaving a list of size 1.
                messages.clear();

                // category is compared with equals() and then used in a String switch, so it
                // must be non-null or this step throws NullPointerException.
                if (ChatState.category.equals("Paraphrasing")) {
                    Log.d("TAG4", "callApi1: ");
                    // Paraphrasing and Summarize insert inputText as stored, without the trim used
                    // by the later branches, so leading or trailing spaces and newlines end up
                    // inside the quotes. With language Hindi and tone Formal the text reads "...
                    // in Hindi language in 'Formal' tone."
                    messages.add(new Message(
                            "Paraphrase the text '" + ChatState.inputText + "' in " +
                                    ChatState.language + " language in '" + ChatState.tone +
                                    "' tone.Please do not give out of context reply.",
                            "user"
                    ));
                } else if (ChatState.category.equals("Summarize")) {
                    Log.d("TAG4", "callApi2: ");
                    // Same template as Paraphrasing apart from the leading verb, so language and
                    // tone are placed and quoted the same way. maxTokens is not used here.
                    messages.add(new Message(
                            "Summarize the text '" + ChatState.inputText + "' in " +
                                    ChatState.language + " language in '" + ChatState.tone +
                                    "' tone.Please do not give out of context reply",
                            "user"
                    ));
                } else if (ChatState.category.equals("Grammar")) {
                    Log.d("TAG4", "callAp3:Grammer ");
                    // The Grammar prompt ignores language, tone and maxTokens; only the trimmed
                    // inputText changes. An input of "  teh cat  " is sent as 'teh cat'.
                    messages.add(new Message(
                            "Read each word carefully and if there are any grammar mistakes,spelling mistakes of the following sentence/paragraph correct them and give me " +
                                    " correct word/sentence/paragraph your text is: '" + StringsKt.trim((CharSequence) ChatState.inputText).toString() +
                                    "' and please do not add extra information by your own need.",
                            "user"
                    ));
                } else if (ChatState.category.equals("Book Recommendation")) {
                    // Book Recommendation uses genre, language and year but not inputText, tone or
                    // maxTokens, so the same three settings always give the same prompt. Java
                    // string concatenation writes any null among them as the text null.
                    messages.add(new Message(
                            "Recommend me five '" + ChatState.genre + "' genre '" + ChatState.language +
                                    "' book names published in year '" + ChatState.year +
                                    "'.please do not give any extra information.",
                            "user"
                    ));
                } else {
                    // Categories not matched by the four equals checks above reach this String
                    // switch. A label must match a case exactly, including letter case and any
                    // line break, or it goes to default.
                    switch (ChatState.category) {
                        case "Book\nSuggestion": {
                            // This label has a newline between its two words, so it only matches a
                            // category string stored with that line break. The prompt it builds is
                            // identical to the Book Recommendation branch.
                            messages.add(new Message(
                                    "Recommend me five '" + ChatState.genre + "' genre '" + ChatState.language +
                                            "' book names published in year '" + ChatState.year +
                                            "'.please do not give any extra information.",
                                    "user"
                            ));
                            // Each case ends with break. Without it the String switch would fall
                            // into the next case and add a second message, so the list would no
                            // longer hold exactly one prompt.
                            break;
                        }

                        case "Captions": {
                            // Count categories turn maxTokens into how many items to ask for: 256
                            // gives 5, 512 gives 10, and every other value, including 0 or 1024,
                            // gives 15.
                            if (ChatState.maxTokens == 256) {
                                messages.add(new Message(
                                        "generate 5 captions for '" + StringsKt.trim((CharSequence) ChatState.inputText).toString() + "' in " + ChatState.language +
                                                " language in " + ChatState.tone + " tone.please do not add extra information.",
                                        "user"
                                ));
                            } else if (ChatState.maxTokens == 512) {
                                messages.add(new Message(
                                        "generate 10 captions for '" + StringsKt.trim((CharSequence) ChatState.inputText).toString() + "' in " + ChatState.language +
                                                " language in " + ChatState.tone + " tone.please do not add extra information.",
                                        "user"
                                ));
                            } else {
                                // This branch catches any maxTokens other than the two exact
                                // values, so a new size setting produces the largest request
                                // rather than an error.
                                messages.add(new Message(
                                        "generate 15 captions for '" + StringsKt.trim((CharSequence) ChatState.inputText).toString() + "' in " + ChatState.language +
                                                " language in " + ChatState.tone + " tone.please do not add extra information.",
                                        "user"
                                ));
                            }
                            break;
                        }

                        case "Slang Word": {
                            // Slang Word uses the same 5/10/15 mapping and wording as Captions,
                            // with only the requested noun changed.
                            if (ChatState.maxTokens == 256) {
                                messages.add(new Message(
                                        "generate 5 slang words for '" + StringsKt.trim((CharSequence) ChatState.inputText).toString() + "' in " + ChatState.language +
                                                " language in " + ChatState.tone + " tone.please do not add extra information.",
                                        "user"
                                ));
                            } else if (ChatState.maxTokens == 512) {
                                // 512 is matched exactly; a value such as 500 is not treated as
                                // close to it and goes to the 15-item branch below.
                                messages.add(new Message(
                                        "generate 10 slang words for '" + StringsKt.trim((CharSequence) ChatState.inputText).toString() + "' in " + ChatState.language +
                                                " language in " + ChatState.tone + " tone.please do not add extra information.",
                                        "user"
                                ));
                            } else {
                                messages.add(new Message(
                                        "generate 15 slang words for '" + StringsKt.trim((CharSequence) ChatState.inputText).toString() + "' in " + ChatState.language +
                                                " language in " + ChatState.tone + " tone.please do not add extra information.",
                                        "user"
                                ));
                            }
                            break;
                        }

                        case "Grammar": {
                            messages.add(new Message(
                                    "Read each word carefully and if there are any grammar mistakes,spelling mistakes of the following sentence/paragraph correct them and give me " +
                                            " correct word/sentence/paragraph your text is: '" + StringsKt.trim((CharSequence) ChatState.inputText).toString() +
                                            "' and please do not add extra information by your own need. ",
                                    "user"
                            ));
                            break;
                        }

                        case "Funny Joke": {
                            // Funny Joke scales differently from the other count categories: 256
                            // gives 5 jokes, 512 gives 8, and any other maxTokens gives 12. Its
                            // closing sentence asks for no out-of-context reply instead of no
                            // extra information.
                            if (ChatState.maxTokens == 256) {
                                messages.add(new Message(
                                        "Generate 5 funny jokes about '" + StringsKt.trim((CharSequence) ChatState.inputText).toString() + "' in " + ChatState.language +
                                                " language in " + ChatState.tone + " tone.please do not give out of context reply.",
                                        "user"
                                ));
                            } else if (ChatState.maxTokens == 512) {
                                messages.add(new Message(
                                        "Generate 8 funny jokes about '" + StringsKt.trim((CharSequence) ChatState.inputText).toString() + "' in " + ChatState.language +
                                                " language in " + ChatState.tone + " tone.please do not give out of context reply.",
                                        "user"
                                ));
                            } else {
                                messages.add(new Message(
                                        "Generate 12 funny jokes about '" + StringsKt.trim((CharSequence) ChatState.inputText).toString() + "' in " + ChatState.language +
                                                " language in " + ChatState.tone + " tone.please do not give out of context reply.",
                                        "user"
                                ));
                            }
                            break;
                        }

                        case "Quotes": {
                            // Quotes follows the Captions mapping, so maxTokens 512 asks for 10
                            // quotes for the trimmed input.
                            if (ChatState.maxTokens == 256) {
                                messages.add(new Message(
                                        "generate 5 quotes for '" + StringsKt.trim((CharSequence) ChatState.inputText).toString() + "' in " + ChatState.language +
                                                " language in " + ChatState.tone + " tone.please do not add extra information.",
                                        "user"
                                ));
                            } else if (ChatState.maxTokens == 512) {
                                messages.add(new Message(
                                        "generate 10 quotes for '" + StringsKt.trim((CharSequence) ChatState.inputText).toString() + "' in " + ChatState.language +
                                                " language in " + ChatState.tone + " tone.please do not add extra information.",
                                        "user"
                                ));
                            } else {
                                messages.add(new Message(
                                        "generate 15 quotes for '" + StringsKt.trim((CharSequence) ChatState.inputText).toString() + "' in " + ChatState.language +
                                                " language in " + ChatState.tone + " tone.please do not add extra information.",
                                        "user"
                                ));
                            }
                            break;
                        }

                        case "Get Well Soon": {
                            // Length categories turn maxTokens into a word count instead of an
                            // item count: 256 becomes 100 words, 512 becomes 500, and anything
                            // else becomes 780. For example, maxTokens 256 with input "my friend"
                            // asks for a Get Well Soon message of 100 words for 'my friend'.
                            if (ChatState.maxTokens == 256) {
                                messages.add(new Message(
                                        "Generate a complete Get Well Soon Message of 100 words for '" + StringsKt.trim((CharSequence) ChatState.inputText).toString() + "' in '" + ChatState.language +
                                                "' language in '" + ChatState.tone + " tone.",
                                        "user"
                                ));
                            } else if (ChatState.maxTokens == 512) {
                                messages.add(new Message(
                                        "Generate a complete Get Well Soon Message of 500 words for '" + StringsKt.trim((CharSequence) ChatState.inputText).toString() + "' in '" + ChatState.language +
                                                "' language in '" + ChatState.tone + " tone.",
                                        "user"
                                ));
                            } else {
                                messages.add(new Message(
                                        "Generate a complete Get Well Soon Message of 780 words for '" + StringsKt.trim((CharSequence) ChatState.inputText).toString() + "' in '" + ChatState.language +
                                                "' language in '" + ChatState.tone + "' tone.",
                                        "user"
                                ));
                            }
                            break;
                        }

                        case "Story Telling": {
                            // The requested form is the fixed word Story, not the label Story
                            // Telling, so these prompts read "a complete Story of 100 words" and
                            // so on.
                            if (ChatState.maxTokens == 256) {
                                messages.add(new Message(
                                        "Generate a complete Story of 100 words for '" + StringsKt.trim((CharSequence) ChatState.inputText).toString() + "' in '" + ChatState.language +
                                                "' language in '" + ChatState.tone + " tone.",
                                        "user"
                                ));
                            } else if (ChatState.maxTokens == 512) {
                                messages.add(new Message(
                                        "Generate a complete Story of 500 words for '" + StringsKt.trim((CharSequence) ChatState.inputText).toString() + "' in '" + ChatState.language +
                                                "' language in '" + ChatState.tone + " tone.",
                                        "user"
                                ));
                            } else {
                                messages.add(new Message(
                                        "Generate a complete Story of 780 words for '" + StringsKt.trim((CharSequence) ChatState.inputText).toString() + "' in '" + ChatState.language +
                                                "' language in '" + ChatState.tone + "' tone.",
                                        "user"
                                ));
                            }
                            break;
                        }

                        case "Essay": {
                            // For maxTokens 256 or 512, Essay, Cover Letter, Article and Email
                            // build the same text the default branch would build from the label,
                            // because each label equals its form word.
                            if (ChatState.maxTokens == 256) {
                                messages.add(new Message(
                                        "Generate a complete Essay of 100 words for '" + StringsKt.trim((CharSequence) ChatState.inputText).toString() + "' in '" + ChatState.language +
                                                "' language in '" + ChatState.tone + " tone.",
                                        "user"
                                ));
                            } else if (ChatState.maxTokens == 512) {
                                messages.add(new Message(
                                        "Generate a complete Essay of 500 words for '" + StringsKt.trim((CharSequence) ChatState.inputText).toString() + "' in '" + ChatState.language +
                                                "' language in '" + ChatState.tone + " tone.",
                                        "user"
                                ));
                            } else {
                                messages.add(new Message(
                                        "Generate a complete Essay of 780 words for '" + StringsKt.trim((CharSequence) ChatState.inputText).toString() + "' in '" + ChatState.language +
                                                "' language in '" + ChatState.tone + "' tone.",
                                        "user"
                                ));
                            }
                            break;
                        }

                        case "Cover Letter": {
                            // With maxTokens 512 and input "a junior developer role", this asks
                            // for a complete Cover Letter of 500 words for 'a junior developer
                            // role'.
                            if (ChatState.maxTokens == 256) {
                                messages.add(new Message(
                                        "Generate a complete Cover Letter of 100 words for '" + StringsKt.trim((CharSequence) ChatState.inputText).toString() + "' in '" + ChatState.language +
                                                "' language in '" + ChatState.tone + " tone.",
                                        "user"
                                ));
                            } else if (ChatState.maxTokens == 512) {
                                messages.add(new Message(
                                        "Generate a complete Cover Letter of 500 words for '" + StringsKt.trim((CharSequence) ChatState.inputText).toString() + "' in '" + ChatState.language +
                                                "' language in '" + ChatState.tone + " tone.",
                                        "user"
                                ));
                            } else {
                                messages.add(new Message(
                                        "Generate a complete Cover Letter of 780 words for '" + StringsKt.trim((CharSequence) ChatState.inputText).toString() + "' in '" + ChatState.language +
                                                "' language in '" + ChatState.tone + "' tone.",
                                        "user"
                                ));
                            }
                            break;
                        }

                        case "Article": {
                            // Article follows the same 100/500/780 scale; a maxTokens of 300 is
                            // neither 256 nor 512, so it requests 780 words.
                            if (ChatState.maxTokens == 256) {
                                messages.add(new Message(
                                        "Generate a complete Article of 100 words for '" + StringsKt.trim((CharSequence) ChatState.inputText).toString() + "' in '" + ChatState.language +
                                                "' language in '" + ChatState.tone + " tone.",
                                        "user"
                                ));
                            } else if (ChatState.maxTokens == 512) {
                                messages.add(new Message(
                                        "Generate a complete Article of 500 words for '" + StringsKt.trim((CharSequence) ChatState.inputText).toString() + "' in '" + ChatState.language +
                                                "' language in '" + ChatState.tone + " tone.",
                                        "user"
                                ));
                            } else {
                                messages.add(new Message(
                                        "Generate a complete Article of 780 words for '" + StringsKt.trim((CharSequence) ChatState.inputText).toString() + "' in '" + ChatState.language +
                                                "' language in '" + ChatState.tone + "' tone.",
                                        "user"
                                ));
                            }
                            break;
                        }

                        case "Email": {
                            // Only the trimmed inputText goes inside the quotes, so an input made
                            // only of spaces becomes empty quotes in the Email prompt.
                            if (ChatState.maxTokens == 256) {
                                messages.add(new Message(
                                        "Generate a complete Email of 100 words for '" + StringsKt.trim((CharSequence) ChatState.inputText).toString() + "' in '" + ChatState.language +
                                                "' language in '" + ChatState.tone + " tone.",
                                        "user"
                                ));
                            } else if (ChatState.maxTokens == 512) {
                                messages.add(new Message(
                                        "Generate a complete Email of 500 words for '" + StringsKt.trim((CharSequence) ChatState.inputText).toString() + "' in '" + ChatState.language +
                                                "' language in '" + ChatState.tone + " tone.",
                                        "user"
                                ));
                            } else {
                                messages.add(new Message(
                                        "Generate a complete Email of 780 words for '" + StringsKt.trim((CharSequence) ChatState.inputText).toString() + "' in '" + ChatState.language +
                                                "' language in '" + ChatState.tone + "' tone.",
                                        "user"
                                ));
                            }
                            break;
                        }

                        case "Phrases": {
                            // Phrases goes back to the item counts 5, 10 and 15 and asks for
                            // detailed phrases, with language and tone unquoted, as in Captions.
                            if (ChatState.maxTokens == 256) {
                                messages.add(new Message(
                                        "generate 5 detailed phrases for '" + StringsKt.trim((CharSequence) ChatState.inputText).toString() + "' in " + ChatState.language +
                                                " language in " + ChatState.tone + " tone.please do not add extra information.",
                                        "user"
                                ));
                            } else if (ChatState.maxTokens == 512) {
                                messages.add(new Message(
                                        "generate 10 detailed phrases for '" + StringsKt.trim((CharSequence) ChatState.inputText).toString() + "' in " + ChatState.language +
                                                " language in " + ChatState.tone + " tone.please do not add extra information.",
                                        "user"
                                ));
                            } else {
                                messages.add(new Message(
                                        "generate 15 detailed phrases for '" + StringsKt.trim((CharSequence) ChatState.inputText).toString() + "' in " + ChatState.language +
                                                " language in " + ChatState.tone + " tone.please do not add extra information.",
                                        "user"
                                ));
                            }
                            break;
                        }

                        // The raw category text becomes the requested form. For example, "Poem"
                        // with maxTokens 512 asks for a complete Poem of 500 words.
                        default: {
                            // Because the label is inserted verbatim, a category label changed
                            // elsewhere changes the wording sent here. The fixed cases above react
                            // only to exact matches.
                            if (ChatState.maxTokens == 256) {
                                messages.add(new Message(
                                        "Generate a complete " + ChatState.category + " of 100 words for '" + StringsKt.trim((CharSequence) ChatState.inputText).toString() +
                                                "' in '" + ChatState.language + "' language in '" + ChatState.tone + " tone.",
                                        "user"
                                ));
                            } else if (ChatState.maxTokens == 512) {
                                messages.add(new Message(
                                        "Generate a complete " + ChatState.category + " of 500 words for '" + StringsKt.trim((CharSequence) ChatState.inputText).toString() +
                                                "' in '" + ChatState.language + "' language in '" + ChatState.tone + " tone.",
                                        "user"
                                ));
                            } else {
                                messages.add(new Message(
                                        "Generate a complete " + ChatState.category + " of 780 words for '" + StringsKt.trim((CharSequence) ChatState.inputText).toString() +
                                                "' in '" + ChatState.language + "' language in '" + ChatState.tone + " tone.",
                                        "user"
                                ));
                            }
                            break;
                        }
                    }
                }
                // The fetch runs as a coroutine on the main dispatcher within the fragment's
                // lifecycle scope, so it is cancelled when that lifecycle is destroyed and may
                // touch the binding's views directly. invoke returns as soon as the coroutine is
                // scheduled and does not wait for the response.
                BuildersKt.launch(
                    LifecycleOwnerKt.getLifecycleScope(fragment),
                    Dispatchers.getMain(),
                    CoroutineStart.DEFAULT,
                    (scope, continuation) -> fragment.fetchPromptResponseWithTinyDb(binding, continuation)
                );
                // Function0 needs a return value, and Unit carries no result, so callers cannot
                // tell whether the retry was refused or launched.
                return Unit.INSTANCE;
            }

        }
        return Unit.INSTANCE;
    }
}
