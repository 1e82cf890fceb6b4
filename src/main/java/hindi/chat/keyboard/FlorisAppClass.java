/*
 * Wires the application's startup. The constructor builds three Koin modules: one for OpenAIApi,
 * TranslationApi and TranslationHelper, one for the Room chat-suggestion database, and one for
 * ChatGptAI. onCreate stores the application context, runs init to set up preferences, assets,
 * subtypes and themes, starts Koin with those modules, and then resolves the database into the
 * static chatDao. BootComplete repeats these steps after the user-unlock broadcast, starting Koin
 * only if no global instance exists. Each definition is a root-scope singleton, so each provider
 * builds its object at most once per Koin instance.
 */
package hindi.chat.keyboard;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import hindi.chat.keyboard.debug.Flog;
import hindi.chat.keyboard.ime.core.Preferences;
import hindi.chat.keyboard.ime.core.SubtypeManager;
import hindi.chat.keyboard.ime.theme.ThemeManager;
import hindi.chat.keyboard.res.AssetManager;
import hindi.chat.keyboard.translation.TranslationApi;
import hindi.chat.keyboard.translation.TranslationHelper;
import hindi.chat.keyboard.update.keyboardUi.ChatGptAI;
import hindi.chat.keyboard.update.keyboardUi.OpenAIApi;
import hindi.chat.keyboard.update.keyboardUi.database.ChatSuggestionDatabase;
import hindi.chat.keyboard.util.HelperKt;
import hindi.chat.keyboard.util.PhUtils;
import hindi.chat.keyboard.util.ProxyUtil;

import java.io.IOException;
import java.util.InvalidPropertiesFormatException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.koin.android.ext.koin.KoinExtKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class FlorisAppClass {
    private static OpenAIApi apiRef;
    /**
     * Written at the start of onCreate, before any step that can throw, so it is set even when the
     * rest of startup fails.
     */
    private static Application appContext;
    /**
     * Filled from Koin after startup or user unlock; it stays null until one of those paths has
     * resolved the database.
     */
    public static ChatSuggestionDatabase chatDao;
    public static final Companion Companion = new Companion();
    /**
     * The Application used for Room, the package name and signature lookup, the Koin Android
     * context and the managers set up in init.
     */
    private final Application context;
    /**
     * Built once in the constructor and loaded together by onStartKoin, so a later start from
     * BootComplete reuses the same definitions.
     */
    private final Module apiService;
    private final Module apiServiceNormal;
    private final Module database;

    /**
     * Reacts only to USER_UNLOCKED, which Android sends once credential-encrypted storage is
     * available. It then reruns init, starts Koin if needed and resolves chatDao.
     */
    public final class BootComplete extends BroadcastReceiver {
        @Override // android.content.BroadcastReceiver
        public void onReceive(Context context, Intent intent) {
            // A null intent or any other action makes the comparison false, so the receiver does
            // nothing and stays registered.
            if ("android.intent.action.USER_UNLOCKED".equals(intent != null ? intent.getAction() : null)) {
                try {
                    FlorisAppClass.this.init();
                    // Koin is started only if no global instance exists, so an instance already
                    // started by onCreate is reused with its loaded modules.
                    if (GlobalContext.INSTANCE.getOrNull() == null) {
                        DefaultContextExtKt.startKoin(koinApplication -> startKoin(FlorisAppClass.this, koinApplication));
                    }
                    // The first lookup of the database singleton runs databaseSingle and opens the
                    // Room database; later lookups return the cached instance.
                    chatDao = GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(ChatSuggestionDatabase.class), null, null);
                    if (context != null) {
                        // Unregistering after a successful init keeps later broadcasts from rerunning
                        // initialization. Any exception is caught, so nothing propagates out of
                        // onReceive.
                        context.unregisterReceiver(this);
                    }
                } catch (Exception e) {
                    // A failure in any step, including init, happens before the unregister call,
                    // so the receiver stays registered and the next USER_UNLOCKED broadcast tries
                    // again.
                    Log.e("FlorisAppClass", "Initialization after user unlock failed", e);
                }
            }
        }
    }

    /**
     * Only builds the module objects here; no definition runs until Koin resolves its type.
     */
    public FlorisAppClass(Application context) {
        this.context = context;
        Module apiServiceModule = new Module(false);
        declareApiService(this, apiServiceModule);
        this.apiService = apiServiceModule;
        Module apiServiceNormalModule = new Module(false);
        declareApiServiceNormal(apiServiceNormalModule);
        this.apiServiceNormal = apiServiceNormalModule;
        Module databaseModule = new Module(false);
        declareDatabase(this, databaseModule);
        this.database = databaseModule;
    }

    /**
     * The four provide methods and startKoin forward to the private builders, giving the Koin
     * definitions and DispatchingFunction a callable target.
     */
    public static ChatGptAI provideChatGptAI(Scope scope, ParametersHolder params) {
        return apiServiceNormalSingle(scope, params);
    }

    public static TranslationApi provideTranslationApi(FlorisAppClass florisAppClass, Scope scope, ParametersHolder params) {
        return apiServiceTranslation(florisAppClass, scope, params);
    }

    public static TranslationHelper provideTranslationHelper(Scope scope, ParametersHolder params) {
        return translationHelperSingle(scope, params);
    }

    public static OpenAIApi provideOpenAIApi(Scope scope, ParametersHolder params) {
        return apiServiceOpenAI(scope, params);
    }

    public static Unit startKoin(FlorisAppClass florisAppClass, KoinApplication koinApplication) {
        return onStartKoin(florisAppClass, koinApplication);
    }

    /**
     * Registers OpenAIApi, TranslationApi and TranslationHelper as root-scope singletons with no
     * qualifier and no secondary types, each indexed by its class.
     */
    private static Unit declareApiService(FlorisAppClass florisAppClass, Module module) {
        Function2<Scope, ParametersHolder, OpenAIApi> openAIApiDefinition = FlorisAppClass::provideOpenAIApi;
        Kind kind = Kind.Singleton;
        List secondaryTypes = EmptyList.INSTANCE;
        KClass<?> openAIApiClass = Reflection.getOrCreateKotlinClass(OpenAIApi.class);
        Qualifier rootScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition<OpenAIApi> openAIApiBean = new BeanDefinition<OpenAIApi>(rootScopeQualifier, openAIApiClass, null,
                openAIApiDefinition, kind, secondaryTypes);
        // SingleInstanceFactory creates the instance on first request and returns that same object
        // afterwards.
        module.saveMapping(BeanDefinitionKt.indexKey(openAIApiClass, null, rootScopeQualifier),
                new SingleInstanceFactory<>(openAIApiBean));
        // The lambda captures this FlorisAppClass because the translation client reads its
        // context.
        Function2<Scope, ParametersHolder, TranslationApi> translationApiDefinition =
                (scope, params) -> provideTranslationApi(florisAppClass, scope, params);
        KClass<?> translationApiClass = Reflection.getOrCreateKotlinClass(TranslationApi.class);
        BeanDefinition<TranslationApi> translationApiBean = new BeanDefinition<TranslationApi>(rootScopeQualifier,
                translationApiClass, null, translationApiDefinition, kind, secondaryTypes);
        module.saveMapping(BeanDefinitionKt.indexKey(translationApiClass, null, rootScopeQualifier),
                new SingleInstanceFactory<>(translationApiBean));
        // Kind 0 makes DispatchingFunction forward to provideTranslationHelper.
        DispatchingFunction translationHelperDefinition = new DispatchingFunction(0);
        KClass<?> translationHelperClass = Reflection.getOrCreateKotlinClass(TranslationHelper.class);
        BeanDefinition<TranslationHelper> translationHelperBean = new BeanDefinition<TranslationHelper>(rootScopeQualifier,
                translationHelperClass, null, translationHelperDefinition, kind, secondaryTypes);
        module.saveMapping(BeanDefinitionKt.indexKey(translationHelperClass, null, rootScopeQualifier),
                new SingleInstanceFactory<>(translationHelperBean));
        return Unit.INSTANCE;
    }

    /**
     * Holds only the ChatGptAI client, registered the same way as the definitions in
     * declareApiService.
     */
    private static Unit declareApiServiceNormal(Module module) {
        Function2<Scope, ParametersHolder, ChatGptAI> chatGptAIDefinition = FlorisAppClass::provideChatGptAI;
        Kind kind = Kind.Singleton;
        List secondaryTypes = EmptyList.INSTANCE;
        KClass<?> chatGptAIClass = Reflection.getOrCreateKotlinClass(ChatGptAI.class);
        Qualifier rootScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition<ChatGptAI> chatGptAIBean = new BeanDefinition<ChatGptAI>(rootScopeQualifier, chatGptAIClass, null,
                chatGptAIDefinition, kind, secondaryTypes);
        module.saveMapping(BeanDefinitionKt.indexKey(chatGptAIClass, null, rootScopeQualifier),
                new SingleInstanceFactory<>(chatGptAIBean));
        return Unit.INSTANCE;
    }

    /**
     * The database definition captures this instance because Room needs its Application context.
     */
    private static Unit declareDatabase(FlorisAppClass florisAppClass, Module module) {
        Function2<Scope, ParametersHolder, ChatSuggestionDatabase> databaseDefinition =
                (scope, params) -> databaseSingle(florisAppClass, scope, params);
        Kind kind = Kind.Singleton;
        List secondaryTypes = EmptyList.INSTANCE;
        KClass<?> databaseClass = Reflection.getOrCreateKotlinClass(ChatSuggestionDatabase.class);
        Qualifier rootScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition<ChatSuggestionDatabase> databaseBean = new BeanDefinition<ChatSuggestionDatabase>(rootScopeQualifier,
                databaseClass, null, databaseDefinition, kind, secondaryTypes);
        module.saveMapping(BeanDefinitionKt.indexKey(databaseClass, null, rootScopeQualifier),
                new SingleInstanceFactory<>(databaseBean));
        return Unit.INSTANCE;
    }

    /**
     * Runs inside startKoin's declaration block. It logs, registers the Android context, and then
     * loads all three modules into the global Koin.
     */
    private static Unit onStartKoin(FlorisAppClass florisAppClass, KoinApplication koinApplication) {
        Log.d("TAGXC", "onCreate:===>  " + florisAppClass.database);
        Application context = florisAppClass.context;
        Koin koin = koinApplication.getKoin();
        Logger logger = koin.getLogger();
        Level level = Level.INFO;
        // The info message is shown only when the logger accepts INFO and its configured level
        // orders at or before INFO.
        if (logger.isAt(level)) {
            Logger infoLogger = koin.getLogger();
            if (infoLogger.getLevel().compareTo(level) <= 0) {
                infoLogger.display(level, "[init] declare Android Context");
            }
        }
        KoinExtKt.androidContext(koinApplication, context);
        List<Module> modules = CollectionsKt.listOf(florisAppClass.apiService, florisAppClass.database, florisAppClass.apiServiceNormal);
        // Locks GlobalContext while reading it, so the modules are loaded into the instance that
        // is current. If no global Koin is registered yet, startup fails with
        // IllegalStateException, which onCreate and BootComplete catch and log.
        synchronized (GlobalContext.INSTANCE) {
            Koin globalKoin = GlobalContext.INSTANCE.getOrNull();
            if (globalKoin == null) {
                throw new IllegalStateException("KoinApplication has not been started");
            }
            globalKoin.loadModules(modules, true, false);
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the Retrofit translation client. Every request carries the app's package name and the
     * signature from HelperKt.getSignature, both read once when the singleton is created.
     */
    private static TranslationApi apiServiceTranslation(FlorisAppClass florisAppClass, Scope scope, ParametersHolder params) {
        final String packageName = florisAppClass.context.getPackageName();
        final String signature = HelperKt.getSignature(florisAppClass.context);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        // Added as a network interceptor, so it runs after the logging interceptor, which is an
        // application interceptor; logged requests therefore lack these two headers.
        OkHttpClient client = builder.addInterceptor(loggingInterceptor).addNetworkInterceptor(new Interceptor() {
            @Override // okhttp3.Interceptor
            public Response intercept(Chain chain) throws IOException {
                Request.Builder requestBuilder = chain.request().newBuilder();
                // A null package name or signature throws NullPointerException here, so that
                // request fails.
                Intrinsics.checkNotNull(packageName);
                Request.Builder packageRequestBuilder = requestBuilder.addHeader("X-Android-Package", packageName);
                Intrinsics.checkNotNull(signature);
                return chain.proceed(packageRequestBuilder.addHeader("X-Android-Cert", signature).build());
            }
        }).build();
        // The base URL comes from the remote config key, with a built-in default. Retrofit rejects
        // a base URL whose path does not end in a slash, so a configured value must keep one.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(PhUtils.INSTANCE.getConfigValue("translation_base_url", "https://translation.googleapis.com/")).addConverterFactory(GsonConverterFactory.create()).client(client).build();
        return retrofit.create(TranslationApi.class);
    }

    /**
     * Takes no input from the scope or parameters; Koin caches the result, so one
     * TranslationHelper is shared.
     */
    private static TranslationHelper translationHelperSingle(Scope scope, ParametersHolder params) {
        return new TranslationHelper();
    }

    /**
     * ChatGptAI and OpenAIApi are built the same way: each builds its own client from the
     * ProxyUtil builder, uses the same config key for its base URL, and sets three-minute connect,
     * read and write timeouts.
     */
    private static ChatGptAI apiServiceNormalSingle(Scope scope, ParametersHolder params) {
        OkHttpClient.Builder okHttpClientBuilder = ProxyUtil.Companion.getOkHttpClientBuilder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        okHttpClientBuilder.addInterceptor(loggingInterceptor).connectTimeout(3L, TimeUnit.MINUTES).readTimeout(3L, TimeUnit.MINUTES).writeTimeout(3L, TimeUnit.MINUTES);
        Retrofit retrofit = new Retrofit.Builder().baseUrl(PhUtils.INSTANCE.getConfigValue("open_ai_base_url", "https://api.openai.com/")).addConverterFactory(GsonConverterFactory.create()).client(okHttpClientBuilder.build()).build();
        return retrofit.create(ChatGptAI.class);
    }

    private static OpenAIApi apiServiceOpenAI(Scope scope, ParametersHolder params) {
        OkHttpClient.Builder okHttpClientBuilder = ProxyUtil.Companion.getOkHttpClientBuilder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        okHttpClientBuilder.addInterceptor(loggingInterceptor).connectTimeout(3L, TimeUnit.MINUTES).readTimeout(3L, TimeUnit.MINUTES).writeTimeout(3L, TimeUnit.MINUTES).build();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(PhUtils.INSTANCE.getConfigValue("open_ai_base_url", "https://api.openai.com/")).addConverterFactory(GsonConverterFactory.create()).client(okHttpClientBuilder.build()).build();
        return retrofit.create(OpenAIApi.class);
    }

    /**
     * Opens the Room database file named ChatGPTDatabase in the app's database directory.
     */
    private static ChatSuggestionDatabase databaseSingle(FlorisAppClass florisAppClass, Scope scope, ParametersHolder params) {
        RoomDatabase.Builder<ChatSuggestionDatabase> builder = Room.databaseBuilder(florisAppClass.context, ChatSuggestionDatabase.class, "ChatGPTDatabase");
        // Without this, Room throws IllegalStateException for queries on the main thread; here
        // they are allowed and block that thread while they run.
        builder.allowMainThreadQueries();
        // When the schema version changes without a matching migration, Room drops and recreates
        // the tables, so stored suggestions are lost and opening does not fail.
        builder.fallbackToDestructiveMigration();
        return builder.build();
    }

    public final Application getContext() {
        return this.context;
    }

    /**
     * Sets up the app-wide managers. AssetManager is created before ThemeManager because
     * ThemeManager.init takes it, and the defaults held by the Preferences instance are applied
     * last.
     */
    public final void init() throws InvalidPropertiesFormatException {
        Preferences preferencesInitDefault = Preferences.Companion.initDefault(this.context);
        AssetManager assetManagerInit = AssetManager.Companion.init(this.context);
        SubtypeManager.Companion.init(this.context);
        ThemeManager.Companion.init(this.context, assetManagerInit);
        preferencesInitDefault.initDefaultPreferences();
    }

    /**
     * An exception at any step skips the remaining steps and is logged. appContext is already set
     * by then, while chatDao stays null.
     */
    public final void onCreate() {
        try {
            appContext = this.context;
            Flog.INSTANCE.install(this.context, false, -1, -1, 1);
            init();
            // Starting Koin runs onStartKoin as its declaration, which registers the context and
            // loads the three modules.
            DefaultContextExtKt.startKoin(koinApplication -> startKoin(this, koinApplication));
            // Resolving the database here creates it at startup rather than on first use, and
            // publishes it through the static chatDao.
            chatDao = GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(ChatSuggestionDatabase.class), null, null);
        } catch (Exception e) {
            // Startup errors are logged.
            Log.e("FlorisAppClass", "Startup initialization failed", e);
        }
    }

    /**
     * Static holders behind getters and setters. Each getter returns null until its setter runs;
     * onCreate sets appContext and, once Koin has started, chatDao.
     */
    public static final class Companion {
        private Companion() {
        }

        public final OpenAIApi getApiRef() {
            return FlorisAppClass.apiRef;
        }

        public final Application getAppContext() {
            return FlorisAppClass.appContext;
        }

        public final ChatSuggestionDatabase getChatDao() {
            return FlorisAppClass.chatDao;
        }

        public final void setApiRef(OpenAIApi api) {
            FlorisAppClass.apiRef = api;
        }

        public final void setAppContext(Application application) {
            FlorisAppClass.appContext = application;
        }

        public final void setChatDao(ChatSuggestionDatabase database) {
            FlorisAppClass.chatDao = database;
        }
    }
}
