/*
 * Empty final class in the chat database package, with no state.
 */
package com.example.chatkeyboardflorishboard.aichat.db;

public final class DetectLang {
}
