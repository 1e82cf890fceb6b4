/*
 * Declares a Room database with two DAOs and hands out one shared instance from getDatabase, built
 * on the first request from the application context and reused after that. A fixed pool of five
 * threads sits beside it for background writes, and an open callback is attached when the instance
 * is built.
 */
package hindi.chat.keyboard.database

import android.content.Context
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.dispatch.DatabaseBuilder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

abstract class StickersDatabase: RoomDatabase() {

    abstract fun stickerCategoryDao(): StickerCategoryDao

    abstract fun stickerRecentDao(): StickerRecentDao

    companion object {
        /**
         * Volatile so that a thread that skips the lock still sees an instance another thread has
         * finished publishing.
         */
        @Volatile
        private var INSTANCE: StickersDatabase? = null
        private const val NUMBER_OF_THREADS = 5

        val databaseWriteExecutor: ExecutorService =
            Executors.newFixedThreadPool(NUMBER_OF_THREADS)

        fun getDatabase(context: Context): StickersDatabase? {
            if (INSTANCE == null) {
                // The second null check inside the lock stops two racing callers from each
                // building a database.
                synchronized(StickersDatabase::class.java) {
                    if (INSTANCE == null) {
                        INSTANCE = DatabaseBuilder.create(context.applicationContext,StickersDatabase::class.java, "stickers_database")
                            .addCallback(sRoomDatabaseCallback)
                            .fallbackToDestructiveMigration()
                            .allowMainThreadQueries()
                            .build()
                    }
                }
            }
            return INSTANCE
        }

        private var sRoomDatabaseCallback: RoomDatabase.Callback = object : RoomDatabase.Callback() {
            override fun onOpen(db: SupportSQLiteDatabase) {
                super.onOpen(db)

                databaseWriteExecutor.execute { }
            }
        }
    }
}
