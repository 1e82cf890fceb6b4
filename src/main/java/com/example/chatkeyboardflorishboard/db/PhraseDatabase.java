/*
 * Abstract Room database type for phrases; it declares no members of its own.
 */
package com.example.chatkeyboardflorishboard.db;

import androidx.room.RoomDatabase;

public abstract class PhraseDatabase extends RoomDatabase {
}
