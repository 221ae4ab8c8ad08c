/*
 * Holds two untyped slots, owner and payload, plus a fixed kind tag, and each constructor fills
 * the slots for one role. Methods cast the slots back to the types of that role, so a method only
 * works on an instance built by the matching constructor. The roles shown include loading
 * annotations from protobuf extensions, opening a database under thread and file locks, and
 * pooling bitmaps in size buckets. Others hook emoji handling into an EditText, forward
 * action-mode callbacks, parse a constraint set from XML, keep a listener list, count blocks and
 * cache objects per class. Several roles chain holders: an annotation loader (kind 5) keeps a kind
 * 6 resolver in its payload, and a database opener takes its file lock from a path holder's
 * lockFile.
 */
package unnamed;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.Xml;
import android.view.ActionMode;
import android.view.Choreographer;
import android.view.Gravity;
import android.view.Menu;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.AbsSeekBar;
import android.widget.EditText;

import com.tankmonitor.app.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

// Вспомогательный класс для хранения объекта
public class ObjectHolder implements AnnotationConstantSource, AnnotationSource, ListenerRegistry, SqlDriver,
        LinkErrorRecovery, FileVisitor, CancelListener, EmojiCallback {
    /**
     * Attribute ids read by applyAttributes for a seek bar. Index 0 is the indeterminate drawable
     * and index 1 the progress drawable, matching getDrawableIfKnown(0) and getDrawableIfKnown(1)
     * there.
     */
    public static final int[] PROGRESS_ATTRS;
    /**
     * What this slot holds depends on the constructor used. For example, it is the bitmap set for
     * the pool, the lock-file path for a file lock, or the ExtensionProtocol for an annotation
     * loader.
     */
    public Object owner;
    /**
     * Second slot, also set by the constructor or filled lazily. lockFile stores its FileChannel
     * here, and wrapDrawable stores the first bitmap it meets here.
     */
    public Object payload;
    // Вид объекта: определяет, что лежит в owner и payload
    public final int kind;

    /**
     * Stores both slots exactly as the caller built them; the boolean is not read.
     */
    public ObjectHolder(Object owner, Object payload, int kind, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Builds one of two EditText roles. Kind 26 attaches an EmojiWatcher; any other kind wraps the
     * field in a HybridDispatcher whose delegate is read by wrapKeyListener, createInputConnection
     * and setEnabledState.
     */
    public ObjectHolder(EditText editText, int kind) {
        this.kind = kind;
        switch (kind) {
            case 26:
                this.owner = editText;
                // The watcher is kept in payload and registered as a text listener, so it sees
                // every edit; setEnabledState later reaches it through a dispatcher's delegate
                // holder.
                EmojiWatcher watcher = new EmojiWatcher(editText);
                this.payload = watcher;
                editText.addTextChangedListener(watcher);
                // Double-checked creation of the editable factory shared by every field. The outer
                // test skips the lock once the factory exists, and the inner test stops two
                // threads that both passed the outer test from each building one.
                if (EmojiEditables.instance == null) {
                    synchronized (EmojiEditables.LOCK) {
                        if (EmojiEditables.instance == null) {
                            EmojiEditables editables = new EmojiEditables();
                            try {
                                // Loads the layout's change-watcher class without running its
                                // static initializer. If the lookup fails, watcherClass stays
                                // unset and the factory is still created and installed.
                                EmojiEditables.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                        EmojiEditables.class.getClassLoader());
                            } catch (Throwable e) {
                                // Класс наблюдателя может быть недоступен
                            }
                            // Assigned only after the lookup, so later constructor calls skip the
                            // block and reuse this factory.
                            EmojiEditables.instance = editables;
                        }
                    }
                }
                // Every kind-26 field gets the same factory instance.
                editText.setEditableFactory(EmojiEditables.instance);
                break;
            default:
                this.owner = editText;
                // The dispatcher's delegate is expected to be a kind-26 holder. setEnabledState
                // reads that holder's payload as the EmojiWatcher, and createInputConnection reads
                // its owner as the EditText.
                this.payload = new HybridDispatcher(editText);
                break;
        }
    }

    public ObjectHolder(ViewStateOwner stateOwner, HashMap firstMap, HashMap secondMap) {
        // Kind 1 keeps the state owner and the first map only.
        this.kind = 1;
        this.owner = stateOwner;
        this.payload = firstMap;
    }

    public ObjectHolder(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    public ObjectHolder(HostState hostState) {
        // Only payload is set; owner stays null.
        this.kind = 3;
        this.payload = hostState;
    }

    /**
     * Kind 6 resolver used by resolveAnnotations, resolveAnnotationValue and isValueCompatible.
     * The owner is the module searched for classes, and the payload is passed to the
     * cross-dependency lookup.
     */
    public ObjectHolder(ModuleDesc module, CallbackWrapper javaResolverCache) {
        this.kind = 6;
        // Calling getClass on a null reference throws a NullPointerException, so these two calls
        // reject null arguments before anything is stored.
        module.getClass();
        javaResolverCache.getClass();
        this.owner = module;
        this.payload = javaResolverCache;
    }

    /**
     * Kind 20 per-class cache for getOrCreate. The factory is called on a miss, and the
     * ConcurrentHashMap keeps the value that was stored first.
     */
    public ObjectHolder(Function1 factory) {
        this.kind = 20;
        this.owner = factory;
        this.payload = new ConcurrentHashMap();
    }

    /**
     * Leaves both slots null; only the kind is recorded.
     */
    public ObjectHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 0 serves applyAttributes and wrapDrawable. payload stays null until wrapDrawable keeps
     * the first bitmap it finds.
     */
    public ObjectHolder(AbsSeekBar absSeekBar) {
        this.kind = 0;
        this.owner = absSeekBar;
    }

    /**
     * Kind 29 holds either an Animation in owner or an Animator in payload, and leaves the other
     * slot null, so a reader can tell which one is present.
     */
    public ObjectHolder(Animation animation) {
        this.kind = 29;
        this.owner = animation;
        this.payload = null;
    }

    public ObjectHolder(Animator animator) {
        this.kind = 29;
        this.owner = null;
        this.payload = animator;
    }

    public ObjectHolder(FlagsHolder flags, FlagField flagField) {
        this.kind = 14;
        this.owner = flags;
        this.payload = flagField;
        // Only a one-bit field whose value is 1 is accepted. For example, bitWidth 2 or value 0 is
        // rejected through ArgChecks.fail with the field described in the message.
        if (!(flagField.bitWidth == 1 && flagField.value == 1)) {
            ArgChecks.fail(KotlinHelpers.surround("BooleanFlagDelegate can work only with boolean flags (bitWidth = 1 and value = 1), but ", flagField, " was passed"));
            throw null;
        }
    }

    /**
     * Kind 12 database opener: open and hasConnectionPool forward to the driver in owner, and the
     * manager in payload carries the configuration and the initialization flags.
     */
    public ObjectHolder(ConnectionManager manager, SqlDriver driver) {
        this.kind = 12;
        driver.getClass();
        this.payload = manager;
        this.owner = driver;
    }

    /**
     * Kind 19 block counter: the count starts at 0 and the flag starts false, so tryBlock succeeds
     * until something sets the flag.
     */
    public ObjectHolder(BlockerConfig config) {
        this.kind = 19;
        this.owner = new AtomicInteger(0);
        this.payload = new AtomicBoolean(false);
    }

    /**
     * Kind 28 file lock. The path gets a ".lck" suffix, for example "/a/b.db" becomes
     * "/a/b.db.lck", and lockFile later puts the open FileChannel in payload.
     */
    public ObjectHolder(String path) {
        this.kind = 28;
        this.owner = path.concat(".lck");
    }

    /**
     * Kind 22 file visitor: visitFile appends a StorageEntry to the list in owner for each file
     * the storage classifies as a content file.
     */
    public ObjectHolder(DiskStorage storage) {
        this.kind = 22;
        this.payload = storage;
        this.owner = new ArrayList();
    }

    public ObjectHolder(Context context) {
        this.kind = 16;
        // Resolves the calendar style attribute from the theme, or throws naming CalendarPicker.
        // The resolved style's resource id is then used to read the calendar styleable.
        TypedArray array = context.obtainStyledAttributes(ThemeAttrs.resolveOrThrow(context, R.attr.materialCalendarStyle,
                CalendarPicker.class.getCanonicalName()).data, MaterialStyleables.calendar);
        DayItemStyle.create(context, array.getResourceId(R.styleable.MaterialCalendar_dayStyle, 0));
        DayItemStyle.create(context, array.getResourceId(R.styleable.MaterialCalendar_dayInvalidStyle, 0));
        DayItemStyle.create(context, array.getResourceId(R.styleable.MaterialCalendar_daySelectedStyle, 0));
        DayItemStyle.create(context, array.getResourceId(R.styleable.MaterialCalendar_dayTodayStyle, 0));
        ColorStateList colors = ResourceTypeUtils.getColorStateList(context, array, R.styleable.MaterialCalendar_rangeFillColor);
        // Of the styles built here, only the year style is kept in owner and the year-today style
        // in payload.
        this.owner = DayItemStyle.create(context, array.getResourceId(R.styleable.MaterialCalendar_yearStyle, 0));
        DayItemStyle.create(context, array.getResourceId(R.styleable.MaterialCalendar_yearSelectedStyle, 0));
        this.payload = DayItemStyle.create(context, array.getResourceId(R.styleable.MaterialCalendar_yearTodayStyle, 0));
        Paint paint = new Paint();
        paint.setColor(colors.getDefaultColor());
        // The TypedArray is recycled only after every attribute has been read from it.
        array.recycle();
    }

    public ObjectHolder(final int kind) {
        this.kind = kind;
        switch (kind) {
            // Kind 7 listener registry. The copy-on-write list lets listeners be added or removed
            // while another thread iterates, and the weak reference starts empty so addListener
            // has no activity to post to yet.
            case 7:
                this.owner = new CopyOnWriteArrayList();
                this.payload = new WeakReference(null);
                return;
            // Kind 13 bitmap pool. The HashSet records which bitmaps are pooled, so put ignores
            // duplicates, and the BucketMap groups bitmaps by byte size in a linked order.
            case 13:
                this.owner = new HashSet();
                this.payload = new BucketMap();
                return;
            default:
                // Any other kind captures the calling thread's Choreographer and Looper.
                // Choreographer.getInstance throws on a thread without a Looper, and
                // Looper.myLooper would return null there.
                this.owner = Choreographer.getInstance();
                this.payload = Looper.myLooper();
                break;
        }
    }

    /**
     * Kind 5 annotation loader. The load methods read extensions through the protocol in owner and
     * hand each annotation proto to the nested kind 6 resolver, which the nested constructor
     * null-checks once more.
     */
    public ObjectHolder(final ModuleDesc module, final CallbackWrapper javaResolverCache, ExtensionProtocol protocol) {
        this.kind = 5;
        module.getClass();
        protocol.getClass();
        this.owner = protocol;
        this.payload = new ObjectHolder(module, javaResolverCache);
    }

    /**
     * Runs on a kind whose owner is the TypefaceCallback and whose payload is the executor. Both
     * outcomes are posted to the executor, so the callback runs on its thread rather than the
     * caller's.
     */
    public void onTypefaceRetrieved(final TypefaceResult providerResult) {
        final CallbackExecutor executor = (CallbackExecutor) this.payload;
        final TypefaceCallback callback = (TypefaceCallback) this.owner;
        final int result = providerResult.result;
        // A result of 0 delivers the typeface; any other value is passed on as the failure code.
        if (result == 0) {
            final Typeface typeface = providerResult.typeface;
            executor.execute(new DispatchTask(callback, typeface, 5, false));
            return;
        }
        executor.execute(new ResultTask(result, 0, callback));
    }

    /**
     * A pooled bitmap is reusable only if it is present, not recycled and mutable. getBitmap calls
     * eraseColor on the result, and the platform throws when eraseColor is called on an immutable
     * bitmap.
     */
    public static boolean isReusableBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        if (bitmap.isRecycled()) {
            LogUtil.warn("BitmapPoolBackend", "Cannot reuse a recycled bitmap: %s", bitmap);
            return false;
        }
        if (bitmap.isMutable()) {
            return true;
        }
        LogUtil.warn("BitmapPoolBackend", "Cannot reuse an immutable bitmap: %s", bitmap);
        return false;
    }

    @Override
    public String toString() {
        // Kind 23 prints as owner(payload), for example owner "f" and payload 3 give "f(3)". Every
        // other kind keeps the default identity string.
        switch (this.kind) {
            case 23:
                return owner + "(" + payload + ")";
            default:
                return super.toString();
        }
    }

    /**
     * Number key listeners and listeners already wrapped are returned unchanged, so wrapping never
     * nests, and null stays null. Any other listener gets an EmojiKeyWrapper.
     */
    public KeyListener wrapKeyListener(KeyListener keyListener) {
        if (keyListener instanceof NumberKeyListener) {
            return keyListener;
        }
        ((ObjectHolder) ((HybridDispatcher) this.payload).delegate).getClass();
        if (keyListener instanceof EmojiKeyWrapper) {
            return keyListener;
        }
        if (keyListener == null) {
            return null;
        }
        return new EmojiKeyWrapper(keyListener);
    }

    /**
     * Needs the dispatcher role. A null target gives null. A target that is already an
     * EmojiInputWrapper is reused, and any other target is wrapped together with the EditText kept
     * in the delegate holder's owner.
     */
    public EmojiInputWrapper createInputConnection(final InputConnection target, final EditorInfo editorInfo) {

        final HybridDispatcher dispatcher = (HybridDispatcher) this.payload;
        InputConnection connection;

        if (target == null) {
            dispatcher.getClass();
            connection = null;
        }
        else {
            ObjectHolder objectHolder = (ObjectHolder) dispatcher.delegate;
            objectHolder.getClass();
            connection = !(target instanceof EmojiInputWrapper)
                    ? new EmojiInputWrapper(editorInfo, target, (EditText) objectHolder.owner)
                    : target;
        }
        return (EmojiInputWrapper) connection;
    }

    /**
     * Forwards to the kind 6 holder kept in payload, so this only works on a kind 5 loader. Every
     * annotation list below is built by calling this for each proto.
     */
    public LoadedAnnotation resolveArgument(final AnnotationProto annotationProto, final NameTable nameTable) {
        annotationProto.getClass();
        nameTable.getClass();
        return ((ObjectHolder) this.payload).resolveAnnotations(annotationProto, nameTable);
    }

    /**
     * Tells the app's callback first, through the wrapped mode. It then cancels a pending popup
     * show and fades out the action mode view. Only after that does it clear actionMode and
     * refresh insets and the back-callback state.
     */
    public void onDestroyActionMode(SupportActionMode mode) {
        CallbackWrapper wrapper = (CallbackWrapper) this.owner;
        ((ActionMode.Callback) wrapper.callback).onDestroyActionMode(wrapper.getActionModeWrapper(mode));
        AppDelegate delegate = (AppDelegate) this.payload;
        if (delegate.actionModePopup != null) {
            delegate.window.getDecorView().removeCallbacks(delegate.showActionModePopup);
        }
        if (delegate.actionModeView != null) {
            // A running fade is cancelled before the new one starts, so two animators never drive
            // the same view's alpha at once.
            ViewAnimatorCompat previous = delegate.fadeAnim;
            if (previous != null) {
                previous.cancel();
            }
            ViewAnimatorCompat animator = ViewCompatUtils.animate(delegate.actionModeView);
            animator.alpha(0.0F);
            delegate.fadeAnim = animator;
            // The listener gets this holder, so it can reach the delegate when the fade finishes.
            animator.setListener(new FadeListener(2, this));
        }
        delegate.actionMode = null;
        ViewApi20.requestApplyInsets(delegate.subDecor);
        delegate.updateBackCallbackState();
    }

    public boolean onPrepareActionMode(SupportActionMode mode, Menu menu) {
        // Insets are requested again before the callback runs, so the layout accounts for the
        // action mode bar.
        ViewApi20.requestApplyInsets(((AppDelegate) this.payload).subDecor);
        CallbackWrapper wrapper = (CallbackWrapper) this.owner;
        ActionMode.Callback callback = (ActionMode.Callback) wrapper.callback;
        ActionModeWrapper modeWrapper = wrapper.getActionModeWrapper(mode);
        // Caches one MenuWrapper per framework menu. The first prepare builds and stores the
        // wrapper, and later prepares of the same menu reuse it, so the callback sees a stable
        // object.
        SimpleMap menus = (SimpleMap) wrapper.menus;
        Menu wrappedMenu = (Menu) menus.get(menu);
        if (wrappedMenu == null) {
            wrappedMenu = new MenuWrapper((Context) wrapper.context, (CompatMenu) menu);
            menus.put(menu, wrappedMenu);
        }
        return callback.onPrepareActionMode(modeWrapper, wrappedMenu);
    }

    @Override
    public void onCancel() {
        ((Animator) this.owner).end();
        if (FragmentLog.isLoggingEnabled(Log.VERBOSE)) {
            Log.v("FragmentManager", "Animator from operation " + this.payload + " has been canceled.");
        }
    }

    /**
     * Picks the extension by proto class. Constructor and function protos have one extension each.
     * A property proto picks by the ordinal of callableKind: 1 gives the property annotations, 2
     * the getter and 3 the setter. An unknown message or any other ordinal returns null after the
     * check helper runs.
     */
    @Override
    public List loadCallableAnnotations(final DeclarationContainer container, final ProtoMessage proto, int callableKind) {
        final ExtensionProtocol protocol = (ExtensionProtocol) this.owner;
        proto.getClass();
        if (callableKind == 0) {
            throw null;
        }
        Iterable iterable;
        if (proto instanceof ConstructorProto) {
            iterable = (List) ((ConstructorProto) proto).getExtension(protocol.constructorAnnotation);
        }
        else if (proto instanceof FunctionProto) {
            iterable = (List) ((FunctionProto) proto).getExtension(protocol.functionAnnotation);
        }
        else {
            if (!(proto instanceof PropertyProto)) {
                MessageChecks.failUnknown("Unknown message: ", proto);
                return null;
            }
            int ordinal = KotlinHelpers.ordinal(callableKind);
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        StateChecks.fail("Unsupported callable kind with property proto");
                        return null;
                    }
                    iterable = (List) ((PropertyProto) proto).getExtension(protocol.propertySetterAnnotation);
                }
                else {
                    iterable = (List) ((PropertyProto) proto).getExtension(protocol.propertyGetterAnnotation);
                }
            }
            else {
                iterable = (List) ((PropertyProto) proto).getExtension(protocol.propertyAnnotation);
            }
        }
        // A proto with no such extension is treated as an empty list, so the loop below yields an
        // empty result rather than failing.
        if (iterable == null) {
            iterable = EmptyListImpl.INSTANCE;
        }
        // The list is presized from the iterable's size, and every proto is resolved against the
        // container's name resolver.
        final ArrayList list = new ArrayList(IterableSizes.sizeOrDefault(iterable));
        final Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            list.add(this.resolveArgument((AnnotationProto) iterator.next(), container.nameResolver));
        }
        return list;
    }

    @Override
    public Object loadAnnotationDefaultValue(final DeclarationContainer container, final PropertyProto proto, final KotlinTypeRef expectedType) {
        // Only checks the proto for null; no default value is ever loaded, so callers always get
        // null.
        proto.getClass();
        return null;
    }

    // Открывает соединение под блокировкой потока и, при необходимости, файла
    @Override
    public SqlConnection open(String fileName) {
        // Any Throwable, checked or not, is rethrown unchanged through sneakyThrow, so the
        // interface method needs no throws clause.
        try {
            fileName.getClass();
            final ConnectionManager manager = (ConnectionManager) this.payload;
            // The in-memory name is passed through as is. Any other name becomes the absolute path
            // of the app's database file for that name.
            if (!fileName.equals(":memory:")) {
                fileName = ((DatabaseConfig) manager.configuration).context.getDatabasePath(fileName).getAbsolutePath();
                fileName.getClass();
            }
            // A file lock is requested only for the first open of an on-disk database, while the
            // manager is neither configured nor initializing. After configuration only the
            // in-process thread lock is taken.
            final DatabaseLock lock = new DatabaseLock(fileName,
                    !manager.isConfigured && !manager.isInitializing && !fileName.equals(":memory:"));
            final ReentrantLock threadLock = lock.threadLock;
            // The thread lock is held across the file lock, the driver open and configuration, so
            // two threads never configure the same file at once.
            threadLock.lock();
            try {
                final ObjectHolder fileLock = lock.fileLock;
                if (fileLock != null) {
                    try {
                        fileLock.lockFile();
                    } catch (Throwable e) {
                        throw new IllegalStateException("Unable to open database '" + fileName
                                + "'. Was a proper path / name used in Room's database builder?", e);
                    }
                }
                try {
                    // ReentrantLock lets the same thread enter again, so this flag is what catches
                    // an open issued from inside configureDatabase.
                    if (manager.isInitializing) {
                        throw new IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
                    }
                    final SqlConnection connection = ((SqlDriver) this.owner).open(fileName);
                    // The first open configures the database. The finally block clears the flag
                    // even when configuration throws, so later opens are not reported as
                    // recursive.
                    if (!manager.isConfigured) {
                        try {
                            manager.isInitializing = true;
                            ConnectionManager.configureDatabase(manager, connection);
                        } finally {
                            manager.isInitializing = false;
                        }
                    }
                    else {
                        // Later opens only set the journal mode and synchronous level, NORMAL
                        // under write-ahead logging and FULL otherwise, and then run the onOpen
                        // callback.
                        ConnectionManager.configureJournalMode(connection);
                        if (((DatabaseConfig) manager.configuration).journalMode == JournalModeType.WRITE_AHEAD_LOGGING) {
                            SqlUtils.execSQL(connection, "PRAGMA synchronous = NORMAL");
                        }
                        else {
                            SqlUtils.execSQL(connection, "PRAGMA synchronous = FULL");
                        }
                        ((OpenDelegate) manager.openDelegate).onOpen(connection);
                    }
                    return connection;
                } finally {
                    // Closing the channel releases the OS file lock taken in lockFile. Clearing
                    // payload lets a later lockFile call on the same holder open a new channel.
                    if (fileLock != null) {
                        final FileChannel channel = (FileChannel) fileLock.payload;
                        if (channel != null) {
                            try {
                                channel.close();
                            } finally {
                                fileLock.payload = null;
                            }
                        }
                    }
                }
            } finally {
                threadLock.unlock();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public List loadPropertyBackingFieldAnnotations(final DeclarationContainer container, final PropertyProto proto) {
        // Reads no extension: after the null checks the result is always a new empty list.
        proto.getClass();
        ((ExtensionProtocol) this.owner).getClass();
        return new ArrayList(IterableSizes.sizeOrDefault(EmptyListImpl.INSTANCE));
    }

    @Override
    public List loadPropertyDelegateFieldAnnotations(final DeclarationContainer container, final PropertyProto proto) {
        proto.getClass();
        ((ExtensionProtocol) this.owner).getClass();
        return new ArrayList(IterableSizes.sizeOrDefault(EmptyListImpl.INSTANCE));
    }

    @Override
    public List loadExtensionReceiverParameterAnnotations(final DeclarationContainer container, final ProtoMessage proto, final int callableKind) {
        // Validates the proto type and callable kind but always returns an empty list for valid
        // input.
        final ExtensionProtocol protocol = (ExtensionProtocol) this.owner;
        proto.getClass();
        if (callableKind == 0) {
            throw null;
        }
        if (proto instanceof FunctionProto) {
            protocol.getClass();
        }
        else {
            if (!(proto instanceof PropertyProto)) {
                MessageChecks.failUnknown("Unknown message: ", proto);
                return null;
            }
            int ordinal = KotlinHelpers.ordinal(callableKind);
            if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                // Names the kind in the message: 1 gives FUNCTION, 2 PROPERTY, 3 PROPERTY_GETTER,
                // 4 PROPERTY_SETTER, and any other value gives the text "null".
                throw new IllegalStateException("Unsupported callable kind with property proto for receiver annotations: "
                        .concat(callableKind != 1
                        ? callableKind != 2 ? callableKind != 3 ? callableKind != 4 ? "null" : "PROPERTY_SETTER" : "PROPERTY_GETTER" : "PROPERTY"
                        : "FUNCTION"));
            }
            protocol.getClass();
        }
        return new ArrayList(IterableSizes.sizeOrDefault(EmptyListImpl.INSTANCE));
    }

    @Override
    public List loadValueParameterAnnotations(final DeclarationContainer container, final ProtoMessage callableProto, final int callableKind, final int parameterIndex, final ValueParameterProto parameterProto) {
        callableProto.getClass();
        if (callableKind == 0) {
            throw null;
        }
        Iterable iterable;
        if ((iterable = (List) parameterProto.getExtension(((ExtensionProtocol) this.owner).parameterAnnotation)) == null) {
            iterable = EmptyListImpl.INSTANCE;
        }
        final ArrayList list = new ArrayList(IterableSizes.sizeOrDefault(iterable));
        final Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            list.add(this.resolveArgument((AnnotationProto) iterator.next(), container.nameResolver));
        }
        return list;
    }

    @Override
    public void removeListener(final ActivityListener listener) {
        ((CopyOnWriteArrayList) this.owner).remove(listener);
    }

    @Override
    public ArrayList loadTypeAnnotations(final TypeProto proto, final NameTable nameTable) {
        proto.getClass();
        nameTable.getClass();
        Iterable iterable;
        if ((iterable = (List) proto.getExtension(((ExtensionProtocol) this.owner).typeAnnotation)) == null) {
            iterable = EmptyListImpl.INSTANCE;
        }
        final ArrayList list = new ArrayList(IterableSizes.sizeOrDefault(iterable));
        final Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            list.add(this.resolveArgument((AnnotationProto) iterator.next(), nameTable));
        }
        return list;
    }

    @Override
    public void preVisitDirectory(final File file) {
    }

    @Override
    public boolean recover(final UnsatisfiedLinkError unsatisfiedLinkError, final LibrarySource[] sources) {
        final String sourceDir = ((Context) this.owner).getApplicationInfo().sourceDir;
        if (new File(sourceDir).exists()) {
            Log.w("soloader.recovery.CheckBaseApkExists", "Base apk exists: " + sourceDir);
            return false;
        }
        final StringBuilder sb = new StringBuilder();
        sb.append("Base apk does not exist: ");
        sb.append(sourceDir);
        sb.append(". ");
        ((ApkDiagnostics) this.payload).appendInfo(sb);
        throw new LibraryLoadError(sb.toString(), unsatisfiedLinkError);
    }

    @Override
    public void postVisitDirectory(final File file) {
    }

    @Override
    public boolean handleEmoji(final CharSequence charSequence, final int start, final int end, final EmojiGlyph glyph) {
        if ((glyph.flags & 0x4) > 0) {
            return true;
        }
        // The span wrapper is created once, on the first glyph that is not skipped. Text that is
        // not already Spannable is copied into a SpannableString, so getResult stays null when no
        // span was added.
        if (this.owner == null) {
            this.owner = new SpannableWrapper(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        ((EmojiSpanFactory) this.payload).getClass();
        final GlyphSpan span = new GlyphSpan(glyph);
        ((SpannableWrapper) this.owner).setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return true;
    }

    @Override
    public void visitFile(final File file) {
        // The storage parses the file's name. A file it cannot classify gives null and is ignored.
        final ObjectHolder info = DiskStorage.shardFileInfo((DiskStorage) this.payload, file);
        if (info == null) {
            return;
        }
        if (info.owner != ".cnt") {
            return;
        }
        ((ArrayList) this.owner).add(new StorageEntry(file, (String) info.payload));
    }

    @Override
    public ArrayList loadClassAnnotations(ClassDeclarationContainer container) {
        container.getClass();
        Iterable iterable;
        if ((iterable = (List) container.classProto.getExtension(((ExtensionProtocol) this.owner).classAnnotation)) == null) {
            iterable = EmptyListImpl.INSTANCE;
        }
        final ArrayList list = new ArrayList(IterableSizes.sizeOrDefault(iterable));
        final Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            list.add(this.resolveArgument((AnnotationProto) iterator.next(), container.nameResolver));
        }
        return list;
    }

    @Override
    public boolean hasConnectionPool() {
        // Forwards to the wrapped driver in owner.
        return ((SqlDriver) this.owner).hasConnectionPool();
    }

    @Override
    public Object loadPropertyConstant(final DeclarationContainer container, final PropertyProto proto, final KotlinTypeRef expectedType) {
        proto.getClass();
        final ArgumentValueProto value = (ArgumentValueProto) ProtoExtensions.getExtensionOrNull(proto, ((ExtensionProtocol) this.owner).compileTimeValue);
        if (value == null) {
            return null;
        }
        return ((ObjectHolder) this.payload).resolveAnnotationValue(expectedType, value, container.nameResolver);
    }

    @Override
    public ArrayList loadTypeParameterAnnotations(final TypeParameterProto proto, final NameTable nameTable) {
        proto.getClass();
        nameTable.getClass();
        Iterable iterable;
        if ((iterable = (List) proto.getExtension(((ExtensionProtocol) this.owner).typeParameterAnnotation)) == null) {
            iterable = EmptyListImpl.INSTANCE;
        }
        final ArrayList list = new ArrayList(IterableSizes.sizeOrDefault(iterable));
        final Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            list.add(this.resolveArgument((AnnotationProto) iterator.next(), nameTable));
        }
        return list;
    }

    @Override
    public List loadEnumEntryAnnotations(final DeclarationContainer container, final EnumEntryProto proto) {
        container.getClass();
        Iterable iterable;
        if ((iterable = (List) proto.getExtension(((ExtensionProtocol) this.owner).enumEntryAnnotation)) == null) {
            iterable = EmptyListImpl.INSTANCE;
        }
        final ArrayList list = new ArrayList(IterableSizes.sizeOrDefault(iterable));
        final Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            list.add(this.resolveArgument((AnnotationProto) iterator.next(), container.nameResolver));
        }
        return list;
    }

    /**
     * Kind 0 reads the seek bar's two drawables and replaces each with its wrapped form. Any other
     * kind reads the emoji flag from an EditText's attributes and passes it to setEnabledState.
     */
    public void applyAttributes(final AttributeSet set, final int defStyleAttr) {
        final boolean enabledByDefault = true;
        switch (this.kind) {
            case 0: {
                final AbsSeekBar absSeekBar = (AbsSeekBar) this.owner;
                final BucketMap attributes = BucketMap.obtainStyledAttributes(absSeekBar.getContext(), set, ObjectHolder.PROGRESS_ATTRS, defStyleAttr);
                final Drawable indeterminate = attributes.getDrawableIfKnown(0);
                if (indeterminate != null) {
                    Drawable wrapDrawable = indeterminate;
                    // An animated indeterminate drawable is rebuilt frame by frame: each frame is
                    // wrapped with clipping, and the one-shot setting and each frame's duration
                    // are copied.
                    if (indeterminate instanceof AnimationDrawable) {
                        final AnimationDrawable animationDrawable = (AnimationDrawable) indeterminate;
                        final int numberOfFrames = animationDrawable.getNumberOfFrames();
                        final AnimationDrawable wrappedAnimation = new AnimationDrawable();
                        wrappedAnimation.setOneShot(animationDrawable.isOneShot());
                        for (int i = 0; i < numberOfFrames; ++i) {
                            final Drawable wrappedFrame = this.wrapDrawable(animationDrawable.getFrame(i), true);
                            // Level 10000 is the top of the drawable level range, so a
                            // ClipDrawable frame shows in full instead of being cut to the current
                            // progress.
                            wrappedFrame.setLevel(10000);
                            wrappedAnimation.addFrame(wrappedFrame, animationDrawable.getDuration(i));
                        }
                        wrappedAnimation.setLevel(10000);
                        wrapDrawable = wrappedAnimation;
                    }
                    absSeekBar.setIndeterminateDrawable(wrapDrawable);
                }
                final Drawable progress = attributes.getDrawableIfKnown(1);
                if (progress != null) {
                    // The top level is not clipped. Inside a layer list, only the progress and
                    // secondary-progress layers are clipped by wrapDrawable.
                    absSeekBar.setProgressDrawable(this.wrapDrawable(progress, false));
                }
                attributes.recycle();
                return;
            }
            default: {
                final TypedArray attributes = ((EditText) this.owner).getContext().obtainStyledAttributes(set, AppCompatStyleables.textView, defStyleAttr, 0);
                boolean enabled;
                try {
                    // The emojiCompatEnabled attribute decides whether the watcher is enabled. If it
                    // is absent, the default is enabled.
                    enabled = attributes.hasValue(R.styleable.AppCompatTextView_emojiCompatEnabled)
                            ? attributes.getBoolean(R.styleable.AppCompatTextView_emojiCompatEnabled, true) : enabledByDefault;
                }
                finally {
                    // The TypedArray is recycled in finally, so it is released even if reading the
                    // attribute throws.
                    attributes.recycle();
                }
                // The value read is applied through the dispatcher to the watcher of the delegate
                // holder.
                this.setEnabledState(enabled);
                return;
            }
        }
    }

    /**
     * Recursive. A layer list is rebuilt with each layer wrapped, a bitmap becomes a rounded shape
     * that tiles the bitmap, and any other drawable is returned unchanged.
     */
    public Drawable wrapDrawable(Drawable source, boolean clip) {
        Drawable drawable = source;
        if (source instanceof LayerDrawable) {
            final LayerDrawable layerDrawable = (LayerDrawable) source;
            final int numberOfLayers = layerDrawable.getNumberOfLayers();
            final Drawable[] layers = new Drawable[numberOfLayers];
            for (int i = 0; i < numberOfLayers; ++i) {
                final int id = layerDrawable.getId(i);
                // Only layers whose id is progress or secondaryProgress get clip = true, so the
                // track and background layers draw at full width.
                layers[i] = this.wrapDrawable(layerDrawable.getDrawable(i), id == android.R.id.progress || id == android.R.id.secondaryProgress);
            }
            final LayerDrawable wrappedLayers = new LayerDrawable(layers);
            // Copies each layer's id, gravity, size and insets from the source, so the rebuilt
            // list lays out like the original.
            for (int j = 0; j < numberOfLayers; ++j) {
                wrappedLayers.setId(j, layerDrawable.getId(j));
                wrappedLayers.setLayerGravity(j, layerDrawable.getLayerGravity(j));
                wrappedLayers.setLayerWidth(j, layerDrawable.getLayerWidth(j));
                wrappedLayers.setLayerHeight(j, layerDrawable.getLayerHeight(j));
                wrappedLayers.setLayerInsetLeft(j, layerDrawable.getLayerInsetLeft(j));
                wrappedLayers.setLayerInsetRight(j, layerDrawable.getLayerInsetRight(j));
                wrappedLayers.setLayerInsetTop(j, layerDrawable.getLayerInsetTop(j));
                wrappedLayers.setLayerInsetBottom(j, layerDrawable.getLayerInsetBottom(j));
                wrappedLayers.setLayerInsetStart(j, layerDrawable.getLayerInsetStart(j));
                wrappedLayers.setLayerInsetEnd(j, layerDrawable.getLayerInsetEnd(j));
            }
            drawable = wrappedLayers;
        }
        else if (source instanceof BitmapDrawable) {
            final BitmapDrawable bitmapDrawable = (BitmapDrawable) source;
            final Bitmap bitmap = bitmapDrawable.getBitmap();
            // Keeps only the first bitmap met across calls; later bitmaps do not replace it.
            if (this.payload == null) {
                this.payload = bitmap;
            }
            // Eight values give x and y radii for the four corners, so every corner is rounded by
            // 5 pixels. The shader repeats the bitmap horizontally and stretches its edge pixels
            // vertically.
            final ShapeDrawable shape = new ShapeDrawable(new RoundRectShape(new float[] { 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f }, null, null));
            shape.getPaint().setShader(new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP));
            // The source's color filter is carried over, so tinting still applies after the
            // wrapping.
            shape.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
            if (clip) {
                // The progress fill grows from the left edge as the level rises.
                drawable = new ClipDrawable(shape, Gravity.LEFT, ClipDrawable.HORIZONTAL);
            }
            else {
                drawable = shape;
            }
        }
        return drawable;
    }

    @Override
    public Object getResult() {
        // For the emoji handler, this is the span wrapper built by handleEmoji, or null if no
        // glyph was spanned.
        return this.owner;
    }

    /**
     * Adds the listener, then, if the weakly held activity still exists, posts a ListenerTask for
     * it to the activity's UI thread. With no activity, the listener is only stored.
     */
    public void addListener(final ActivityListener listener) {
        ((CopyOnWriteArrayList) this.owner).add(listener);
        final Activity activity = (HostActivity) ((WeakReference) this.payload).get();
        if (activity != null) {
            activity.runOnUiThread(new ListenerTask(listener, 0, activity));
        }
    }

    /**
     * Succeeds only while the payload flag is false, and then raises the count by one. The flag
     * check and the increment share this monitor with unblock.
     */
    public boolean tryBlock() {
        synchronized (this) {
            if (!((AtomicBoolean) this.payload).get()) {
                ((AtomicInteger) this.owner).incrementAndGet();
                return true;
            }
        }
        return false;
    }

    /**
     * Every successful tryBlock needs one unblock. For example, two blocks and three unblocks take
     * the count from 2 to -1, and the third call throws with the count left at -1.
     */
    public void unblock() {
        synchronized (this) {
            ((AtomicInteger) this.owner).decrementAndGet();
            if (((AtomicInteger) this.owner).get() < 0) {
                throw new IllegalStateException("Unbalanced call to unblock() detected.");
            }
        }
    }

    /**
     * Does nothing when the state is unchanged. On a change, the watcher's pending init callback
     * is first removed from the registry under its write lock, so the registry will not call back
     * into it.
     */
    public void setEnabledState(boolean enabled) {
        EmojiWatcher watcher = (EmojiWatcher) ((ObjectHolder) ((HybridDispatcher) payload).delegate).payload;
        if (watcher.enabled != enabled) {
            if (watcher.initCallback != null) {
                EmojiRegistry registry = EmojiRegistry.get();
                EmojiInitCallback callback = watcher.initCallback;
                registry.getClass();
                Checks.requireNonNull("initCallback cannot be null", callback);
                ReentrantReadWriteLock lock = registry.initLock;
                lock.writeLock().lock();
                try {
                    registry.initCallbacks.remove(callback);
                } finally {
                    lock.writeLock().unlock();
                }
            }
            watcher.enabled = enabled;
            // When enabling, the field's text is processed again with the registry's current load
            // state, so text typed while disabled is handled.
            if (enabled) {
                EmojiWatcher.processOnEnable(watcher.editText, EmojiRegistry.get().getLoadState());
            }
        }
    }

    /**
     * Does nothing while a channel is already held, so repeated calls keep one lock. Missing
     * parent directories are created first.
     */
    public void lockFile() throws IOException {
        String path = (String) this.owner;
        if (this.payload == null) {
            try {
                File file = new File(path);
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                // FileOutputStream creates the file if it does not exist. channel.lock blocks
                // until an exclusive lock on the whole file is granted.
                FileChannel channel = new FileOutputStream(file).getChannel();
                this.payload = channel;
                if (channel != null) {
                    channel.lock();
                }
            } catch (Throwable th) {
                FileChannel channel = (FileChannel) this.payload;
                if (channel != null) {
                    channel.close();
                }
                this.payload = null;
                throw new IllegalStateException(KotlinHelpers.concat("Unable to lock file: '", path, "'."), th);
            }
        }
    }

    /**
     * Scans the root element's attributes for "id", parses the rest of the document into a
     * ConstraintSetData and stores it in the payload SparseArray under that id. If there is no id
     * attribute, nothing is parsed or stored.
     */
    public void loadConstraintSet(Context context, XmlResourceParser xmlResourceParser) {
        ConstraintSetData constraintSet = new ConstraintSetData();
        int attributeCount = xmlResourceParser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            String attributeName = xmlResourceParser.getAttributeName(i);
            String attributeValue = xmlResourceParser.getAttributeValue(i);
            if (attributeName != null && attributeValue != null && "id".equals(attributeName)) {
                int identifier;
                // A value with a slash is resolved by the name after the slash, for example
                // "@+id/header" looks up "header" in this package's ids.
                if (attributeValue.contains("/")) {
                    String idName = attributeValue.substring(attributeValue.indexOf('/') + 1);
                    identifier = context.getResources().getIdentifier(idName, "id", context.getPackageName());
                } else {
                    identifier = -1;
                }
                // Only a value without a slash reaches this branch. It drops the first character
                // and parses the rest as a number; a one-character value is logged and the id
                // stays -1.
                if (identifier == -1) {
                    if (attributeValue.length() > 1) {
                        identifier = Integer.parseInt(attributeValue.substring(1));
                    }
                    else {
                        Log.e("ConstraintLayoutStates", "error in parsing id");
                    }
                }
                try {
                    int eventType = xmlResourceParser.getEventType();
                    ConstraintEntry constraint = null;
                    parsing:
                    for (; eventType != XmlPullParser.END_DOCUMENT; eventType = xmlResourceParser.next()) {
                        if (eventType == XmlPullParser.START_DOCUMENT) {
                            xmlResourceParser.getName();
                        } else if (eventType != XmlPullParser.START_TAG) {
                            if (eventType == XmlPullParser.END_TAG) {
                                // End tags are matched in lower case. Closing a guideline,
                                // constraint or constraintoverride stores the current entry under
                                // its view id and clears it, closing constraintset stops parsing,
                                // and other end tags are skipped.
                                String tagName = xmlResourceParser.getName().toLowerCase(Locale.ROOT);
                                switch (tagName) {
                                    case "guideline":
                                    case "constraint":
                                    case "constraintoverride":
                                        break;
                                    case "constraintset":
                                        break parsing;
                                    default:
                                        continue;
                                }
                                constraintSet.constraints.put(constraint.viewId, constraint);
                                constraint = null;
                            }
                        } else {
                            String name = xmlResourceParser.getName();
                            switch (name) {
                                case "PropertySet":
                                    if (constraint == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                                    }
                                    constraint.propertySet.fillFrom(context, Xml.asAttributeSet(xmlResourceParser));
                                    continue;
                                case "Barrier":
                                    // A barrier is parsed as a plain constraint with helperType
                                    // set to 1.
                                    constraint = ConstraintSetData.fillFromAttributes(context, Xml.asAttributeSet(xmlResourceParser), false);
                                    constraint.layout.helperType = 1;
                                    continue;
                                case "Transform":
                                    if (constraint == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                                    }
                                    constraint.transform.fillFrom(context, Xml.asAttributeSet(xmlResourceParser));
                                    continue;
                                case "Layout":
                                    if (constraint == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                                    }
                                    constraint.layout.fillFrom(context, Xml.asAttributeSet(xmlResourceParser));
                                    continue;
                                case "ConstraintOverride":
                                    constraint = ConstraintSetData.fillFromAttributes(context, Xml.asAttributeSet(xmlResourceParser), true);
                                    continue;
                                case "Guideline":
                                    constraint = ConstraintSetData.fillFromAttributes(context, Xml.asAttributeSet(xmlResourceParser), false);
                                    constraint.layout.isGuideline = true;
                                    continue;
                                case "CustomAttribute":
                                case "CustomMethod":
                                    if (constraint != null) {
                                        CustomAttributeParser.parse(context, xmlResourceParser, constraint.customAttributes);
                                        continue;
                                    } else {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                                    }
                                case "Constraint":
                                    constraint = ConstraintSetData.fillFromAttributes(context, Xml.asAttributeSet(xmlResourceParser), false);
                                    continue;
                                case "Motion":
                                    if (constraint != null) {
                                        constraint.motion.fillFrom(context, Xml.asAttributeSet(xmlResourceParser));
                                        continue;
                                    } else {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                                    }
                                default:
                                    continue;
                            }
                        }
                    }
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                ((SparseArray) this.payload).put(identifier, constraintSet);
                return;
            }
        }
    }

    /**
     * Takes from the tail bucket, the one least recently used by getBitmap, and its last value.
     * Buckets that getBitmap emptied and left at the tail are unlinked and removed from the size
     * map first, and so is a bucket that pop empties. Returns null when the pool is empty.
     */
    public Object pop() {
        // Runs on the kind 13 pool.
        BucketMap buckets = (BucketMap) this.payload;
        Object value;
        synchronized (buckets) {
            BucketEntry tail = (BucketEntry) buckets.tail;
            // Buckets that getBitmap emptied stay linked until this loop meets them at the tail.
            while (tail != null && tail.values.isEmpty()) {
                buckets.prune(tail);
                ((SparseArray) buckets.map).remove(tail.key);
                tail = (BucketEntry) buckets.tail;
            }
            if (tail == null) {
                value = null;
            } else {
                value = tail.values.pollLast();
                if (tail.values.isEmpty()) {
                    buckets.prune(tail);
                    ((SparseArray) buckets.map).remove(tail.key);
                }
            }
        }
        // The membership set is updated under this monitor after the bucket lock is released. No
        // shown method holds both locks at once, so they cannot deadlock against each other.
        if (value != null) {
            synchronized (this) {
                ((HashSet) this.owner).remove(value);
            }
        }
        return value;
    }

    /**
     * Converts one serialized argument value to a constant. Integer kinds read the long field and
     * narrow it, for example 300 as a byte gives 44. The unsigned flag wraps byte, short, int and
     * long values in UnsignedConst.
     */
    public CompileConst resolveAnnotationValue(final KotlinTypeRef expectedType, final ArgumentValueProto value, final NameTable nameTable) {
        value.getClass();
        nameTable.getClass();
        final boolean isUnsigned = ProtoFlags.IS_UNSIGNED.get(value.flags);
        final ArgumentValueType type = value.type;
        // A null type maps to -1 and falls to the default branch, which throws with the actual and
        // expected types.
        switch (type == null ? -1 : ArgumentValueTypeSwitch.$SwitchMap$unnamed$ArgumentValueType[type.ordinal()]) {
            case 1: {
                final byte byteValue = (byte) value.intValue;
                if (isUnsigned) {
                    return new UnsignedConst(byteValue);
                }
                return new ByteConst(byteValue);
            }
            case 2: {
                final Character character = (char) value.intValue;
                return new CharConst(character);
            }
            case 3: {
                final short shortValue = (short) value.intValue;
                if (isUnsigned) {
                    return new UnsignedConst(shortValue);
                }
                return new ShortConst(shortValue);
            }
            case 4: {
                final int intValue = (int) value.intValue;
                if (isUnsigned) {
                    return new UnsignedConst(intValue);
                }
                return new IntConst(intValue);
            }
            case 5: {
                final long longValue = value.intValue;
                if (isUnsigned) {
                    return new UnsignedConst(longValue);
                }
                return new LongConst(longValue);
            }
            case 6: {
                final float floatValue = value.floatValue;
                return new PrimitiveConst(floatValue);
            }
            case 7: {
                final double doubleValue = value.doubleValue;
                return new PrimitiveConst(doubleValue);
            }
            case 8: {
                // Any nonzero value is true, so 2 decodes as true just like 1.
                final Boolean booleanValue = value.intValue != 0L;
                return new PrimitiveConst(booleanValue);
            }
            case 9: {
                return new StringConst(nameTable.getString(value.stringValue));
            }
            // Strings, class ids and enum names are stored as indexes into the name table and read
            // back through it.
            case 10: {
                return new ClassLiteralConst(NameResolverUtils.getClassId(nameTable, value.classId), value.arrayDimensionCount);
            }
            case 11: {
                return new EnumConst(NameResolverUtils.getClassId(nameTable, value.classId), SimpleName.identifier(nameTable.getString(value.enumValueId)));
            }
            case 12: {
                final AnnotationProto annotation = value.annotation;
                annotation.getClass();
                final LoadedAnnotation loaded = this.resolveAnnotations(annotation, nameTable);
                return new AnnotationConst(loaded);
            }
            // Array elements are resolved recursively against the built-in Any type, and the array
            // keeps the expected type passed in.
            case 13: {
                final Iterable elements = value.arrayElements;
                elements.getClass();
                final ArrayList list = new ArrayList(IterableSizes.sizeOrDefault(elements));
                final Iterator iterator = elements.iterator();
                while (iterator.hasNext()) {
                    final ArgumentValueProto element = (ArgumentValueProto) iterator.next();
                    final SimpleTypeRef anyType = ((ModuleDesc) this.owner).getBuiltIns().getAnyType();
                    element.getClass();
                    list.add(this.resolveAnnotationValue(anyType, element, nameTable));
                }
                return new TypedArrayConst(list, expectedType);
            }
            default: {
                throw new IllegalStateException("Unsupported annotation argument type: " + value.type + " (expected " + expectedType + ")");
            }
        }
    }

    /**
     * Finds the annotation class across the module's dependencies. Arguments are resolved only
     * when there are some, the class is not an error type, it is an annotation class and it has a
     * single constructor; otherwise the map is empty.
     */
    public LoadedAnnotation resolveAnnotations(final AnnotationProto annotationProto, final NameTable nameTable) {
        annotationProto.getClass();
        nameTable.getClass();
        final ClassIdentifier classId = NameResolverUtils.getClassId(nameTable, annotationProto.id);
        final ClassDesc annotationClass = ModuleLookup.findClassAcrossDependencies((ModuleDesc) this.owner, classId, (CallbackWrapper) this.payload);
        Map map;
        if (annotationProto.arguments.size() != 0 && !ErrorTypes.isError(annotationClass)) {
            if (DescriptorKinds.isKind(annotationClass, DescriptorKind.ANNOTATION_CLASS)) {
                final Collection constructors = annotationClass.getConstructors();
                constructors.getClass();
                final FunctionDesc constructor = (ConstructorDesc) SingleElements.singleOrNull(constructors);
                if (constructor == null) {
                    map = EmptyMapImpl.INSTANCE;
                }
                else {
                    final Iterable parameters = constructor.getValueParameters();
                    parameters.getClass();
                    // The map capacity has a floor of 16, so a constructor with few parameters
                    // still gets 16.
                    final int capacity = MapCapacity.mapCapacity(IterableSizes.sizeOrDefault(parameters));
                    final int initialCapacity = capacity < 16 ? 16 : capacity;
                    final LinkedHashMap parametersByName = new LinkedHashMap(initialCapacity);
                    // Parameters are keyed by name, so each argument is matched by its name id and
                    // not by position.
                    for (final Object parameter : parameters) {
                        parametersByName.put(((ParameterDesc) parameter).getName(), parameter);
                    }
                    final Iterable arguments = annotationProto.arguments;
                    arguments.getClass();
                    final ArrayList list = new ArrayList();
                    for (final AnnotationArgumentProto argument : (Iterable<AnnotationArgumentProto>) arguments) {
                        argument.getClass();
                        final VariableDesc parameter = (ParameterDesc) parametersByName.get(SimpleName.identifier(nameTable.getString(argument.nameId)));
                        Object entry = null;
                        // An argument whose name matches no parameter is dropped. A value that
                        // fails isValueCompatible is replaced by an ErrorConst naming the actual
                        // and expected types.
                        if (parameter != null) {
                            final SimpleName name = SimpleName.identifier(nameTable.getString(argument.nameId));
                            final KotlinTypeRef type = parameter.getType();
                            type.getClass();
                            final ArgumentValueProto argumentValue = argument.value;
                            argumentValue.getClass();
                            final CompileConst resolved = this.resolveAnnotationValue(type, argumentValue, nameTable);
                            if (this.isValueCompatible(resolved, type, argumentValue)) {
                                entry = resolved;
                            }
                            if (entry == null) {
                                entry = new ErrorConst("Unexpected argument value: actual type " + argumentValue.type + " != expected type " + type);
                            }
                            entry = new Pair<>(name, entry);
                        }
                        if (entry != null) {
                            list.add(entry);
                        }
                    }
                    map = PairMaps.toMap(list);
                }
            }
            else {
                map = EmptyMapImpl.INSTANCE;
            }
        }
        else {
            map = EmptyMapImpl.INSTANCE;
        }
        // The result always uses the class's default type and carries no source element.
        return new LoadedAnnotation(annotationClass.getDefaultType(), map, SourceElements.NO_SOURCE);
    }

    /**
     * Class-literal values pass when the expected type is not a class or is the standard KClass.
     * Array values are compared element by element, and any other value must be a subtype of the
     * expected type.
     */
    public boolean isValueCompatible(final CompileConst constant, final KotlinTypeRef expectedType, final ArgumentValueProto value) {
        final ModuleDesc module = (ModuleDesc) this.owner;
        final ArgumentValueType type = value.type;
        final int switchIndex;
        if (type == null) {
            switchIndex = -1;
        } else {
            switchIndex = ArgumentValueTypeSwitch.$SwitchMap$unnamed$ArgumentValueType[type.ordinal()];
        }
        if (switchIndex != 10) {
            if (switchIndex != 13) {
                return ResourceTypeUtils.isSubtypeOf(constant.getType(module), expectedType);
            }
            // The element counts must match; a mismatch or a non-array constant is reported
            // through ArrayChecks.failWith and gives false.
            if (constant instanceof ArrayConst) {
                final Object elements = ((ArrayConst) constant).value;
                if (((List) elements).size() == value.arrayElements.size()) {
                    final KotlinTypeRef elementType = module.getBuiltIns().getArrayElementType(expectedType);
                    // An expected type with no array element type cannot hold an array, so the
                    // value is rejected.
                    if (elementType == null) {
                        return false;
                    }
                    final Collection collection = (Collection) elements;
                    collection.getClass();
                    // Indices run from 0 to size minus 1, for example 0, 1 and 2 for three
                    // elements; an empty array gives an empty range.
                    final IntProgressionImpl indices = new IntRangeImpl(0, collection.size() - 1, 1);
                    if (indices instanceof Collection && ((Collection) indices).isEmpty()) {
                        return true;
                    }
                    final Iterator iterator = indices.iterator();
                    CompileConst element;
                    ArgumentValueProto elementValue;
                    // Checks each element against the element type with its own proto. The loop
                    // returns true once every index passes and false at the first element that
                    // fails.
                    do {
                        final IntProgressionIter progressionIterator = (IntProgressionIter) iterator;
                        if (!progressionIterator.hasNext) {
                            return true;
                        }
                        final int index = progressionIterator.nextInt();
                        element = (CompileConst) ((List) elements).get(index);
                        elementValue = (ArgumentValueProto) value.arrayElements.get(index);
                        elementValue.getClass();
                    } while (this.isValueCompatible(element, elementType, elementValue));
                    return false;
                }
            }
            ArrayChecks.failWith("Deserialized ArrayValue should have the same number of elements as the original array value: ", constant);
            return false;
        }
        final ClassifierDesc classifier = expectedType.getTypeConstructor().getDeclaration();
        // Only a class declaration is compared with KClass; any other classifier is accepted.
        ClassDesc classDesc = null;
        if (classifier instanceof ClassDesc) {
            classDesc = (ClassDesc) classifier;
        }
        if (classDesc == null) {
            return true;
        }
        if (BuiltInsChecks.classFqNameEquals(classDesc, StandardFqNames.kClass)) {
            return true;
        }
        return false;
    }

    /**
     * Pools a bitmap under its byte size, once: a bitmap already in the owner set is ignored. A new
     * bucket is linked at the head, where getBitmap moves the buckets it uses.
     */
    public void put(Bitmap bitmap) {
        // The set's add returns false for a bitmap already pooled, so the same bitmap is never
        // stored in two buckets.
        synchronized (this) {
            if (!((HashSet) this.owner).add(bitmap)) {
                return;
            }
        }
        BucketMap buckets = (BucketMap) this.payload;
        synchronized (buckets) {
            // The key is the exact allocation size in bytes, for example 40000 for a 100 by 100
            // ARGB_8888 bitmap.
            int size = bitmap.getAllocationByteCount();
            BucketEntry entry = (BucketEntry) ((SparseArray) buckets.map).get(size);
            if (entry == null) {
                entry = new BucketEntry(size);
                ((SparseArray) buckets.map).put(size, entry);
                BucketEntry head = (BucketEntry) buckets.head;
                if (head == null) {
                    buckets.tail = entry;
                } else {
                    entry.next = head;
                    head.prev = entry;
                }
                buckets.head = entry;
            }
            // New bitmaps go to the back of the bucket. getBitmap takes from the front, the
            // oldest, and pop from the back, the newest.
            entry.values.addLast(bitmap);
        }
    }

    /**
     * Needs an exact byte-size match. The bucket is moved to the head even when it is empty, and
     * pop prunes it later at the tail.
     */
    public Bitmap getBitmap(int size) {
        BucketMap buckets = (BucketMap) this.payload;
        Object value;
        synchronized (buckets) {
            BucketEntry entry = (BucketEntry) ((SparseArray) buckets.map).get(size);
            if (entry == null) {
                value = null;
            } else {
                value = entry.values.pollFirst();
                if (buckets.head != entry) {
                    // Unlinks the bucket and relinks it at the head. If it was the only bucket,
                    // the list is empty after the unlink, so it becomes both head and tail.
                    buckets.prune(entry);
                    BucketEntry head = (BucketEntry) buckets.head;
                    if (head == null) {
                        buckets.head = entry;
                        buckets.tail = entry;
                    } else {
                        entry.next = head;
                        head.prev = entry;
                        buckets.head = entry;
                    }
                }
            }
        }
        if (value != null) {
            synchronized (this) {
                ((HashSet) this.owner).remove(value);
            }
        }
        Bitmap bitmap = (Bitmap) value;
        // A bitmap that fails the reuse test is not returned to the pool; it has already left both
        // the bucket and the set, so null is returned.
        if (bitmap != null && isReusableBitmap(bitmap)) {
            // Cleared to transparent so the caller never sees the previous user's pixels.
            bitmap.eraseColor(Color.TRANSPARENT);
            return bitmap;
        }
        return null;
    }

    /**
     * Two threads that miss at the same time may both call the factory. putIfAbsent keeps the
     * first value stored, and both threads return it, so the other created value is dropped.
     */
    public Object getOrCreate(final Class clazz) {
        clazz.getClass();
        final ConcurrentHashMap cache = (ConcurrentHashMap) this.payload;
        final Object existing = cache.get(clazz);
        if (existing == null) {
            final Object created = ((Function1) this.owner).invoke(clazz);
            final Object previous = cache.putIfAbsent(clazz, created);
            if (previous == null) {
                return created;
            }
            return previous;
        }
        return existing;
    }

    /**
     * The cast to the type parameter is erased and never checked, so checked exceptions pass
     * through unwrapped. The method never returns; its return type only lets callers write throw
     * sneakyThrow(thrown).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        PROGRESS_ATTRS = new int[] { android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable };
    }
}
