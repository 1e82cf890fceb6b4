package hindi.chat.keyboard.database;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens a database file shipped in the app's assets, copying it into the app's databases folder on
 * first use.
 */
class DatabaseHelper extends SQLiteOpenHelper {
    private static final int DATABASE_VERSION = 2;

    public final Context context;
    /**
     * Static, so every instance shares one path and name. The most recently constructed helper
     * decides which file all of them open.
     */
    private static String DB_PATH = "";
    private static String DB_NAME = "";
    private SQLiteDatabase database;

    public DatabaseHelper(Context context, String db_name) {
        super(context, db_name, null, DATABASE_VERSION);
        this.context = context;
        // The database is opened eagerly. Any failure is swallowed, so construction still succeeds
        // and the database stays null until openDataBase is called again.
        try {
            DB_PATH = "//data//data//" + context.getPackageName() + "//databases//";
            DB_NAME = db_name;
            openDataBase();
        } catch (Exception exception) {
            exception.printStackTrace();
            //if any exception, it is ignored
        }

    }

    /**
     * Checks if the database exists
     */
    private boolean checkDataBase() {
        SQLiteDatabase checkDb = null;
        try {
            // Opening read-only only tests whether the file exists. A missing or unopenable file
            // throws here and counts as absent.
            checkDb = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, SQLiteDatabase.OPEN_READONLY);
        } catch (SQLException exception) {
            Log.e(this.getClass().toString(), "Error while checking db");
        }
        if (checkDb != null) {
            checkDb.close();
        }
        return checkDb != null;

    }

    /**
     * Copies the database from the assets-folder to the first created folder in the system.
     *
     * @throws IOException if there is some file problem, or if the app
     *                     database doesn't exist.
     */
    private void copyDataBase() throws IOException {

        //Opening the local database from the assets-folder as input stream
        InputStream inputStream = context.getAssets().open(DB_NAME);

        //initialize the output stream to your database in the system
        String localDbFilename = DB_PATH + DB_NAME;
        OutputStream outputStream = new FileOutputStream(localDbFilename);

        byte[] mBuffer = new byte[1024];
        //will contain the length of what have been read
        int mLength;
        // read returns -1 at end of stream, which ends the loop. The file is copied in 1024-byte
        // chunks.
        while ((mLength = inputStream.read(mBuffer)) > 0) {
            //writes what has been read
            outputStream.write(mBuffer, 0, mLength);
        }

        //close the streams
        outputStream.close();
        inputStream.close();
    }

    /**
     * Checks if database exists if not creates new one.
     */
    private void createDataBase() {
        boolean dbExist = checkDataBase(); //does not transfer any bytes to the data.
        if (!dbExist) {
            // Lets SQLiteOpenHelper create the databases folder and an empty file, so the
            // FileOutputStream below has a folder to write into. The copy then overwrites that
            // file.
            this.getReadableDatabase();
            try {
                // A failed copy is only logged. The open that follows may then find an empty or
                // partial database.
                copyDataBase();
            } catch (IOException e) {
                e.printStackTrace();
                //if any exception, it is ignored
            }
        }

    }

    /**
     * Creates the database if it does not exist, opens it writable and returns it.
     */
    public SQLiteDatabase openDataBase() throws SQLException {
        String myPath = DB_PATH + DB_NAME;
        //open the database
        if (database == null) {
            createDataBase();
            database = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
        }
        return database;
    }

    @Override
    public synchronized void close() {
        // Closes the handle opened directly, then the one SQLiteOpenHelper may hold from
        // getReadableDatabase.
        if (database != null) {
            database.close();
            database = null;
        }
        super.close();

    }

    /**
     * Left empty because the schema comes from the copied asset file, not from SQL run here.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    /**
     * Empty, so changing DATABASE_VERSION runs no migration and existing data is kept as it is.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}
