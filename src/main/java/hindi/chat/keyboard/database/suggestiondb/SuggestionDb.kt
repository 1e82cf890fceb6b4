/*
 * Gives the app one shared Room database file named "Suggestion", built on first use from the
 * application context, with its only DAO reached through getSuggestionDao.
 */
package hindi.chat.keyboard.database.suggestiondb

import android.content.Context
import androidx.room.RoomDatabase
import androidx.room.Room
import kotlin.jvm.Volatile

abstract class SuggestionDb : RoomDatabase() {

    abstract fun getSuggestionDao(): SuggestionDao

    companion object {
        // Singleton prevents multiple instances of database opening at the
        // same time.
        @Volatile
        private var INSTANCE: SuggestionDb? = null

        /**
         * Every call takes the companion's lock, so threads racing on first use still build only
         * one database; later calls just return the stored instance.
         */
        fun getInstance(context: Context): SuggestionDb {
            synchronized(this) {
                var instance = INSTANCE

                if (instance == null) {
                    val builder = Room.databaseBuilder(
                        context.applicationContext,
                        SuggestionDb::class.java,
                        "Suggestion"
                    ).apply {
                        // Lets DAO calls run on the main thread without Room rejecting them.
                        allowMainThreadQueries()
                    }
                    instance = builder.build()
                    INSTANCE = instance

                }
                return INSTANCE!!
            }
        }
    }
}
