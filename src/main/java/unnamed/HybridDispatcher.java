/*
 * Implements many unrelated callback, builder and helper interfaces in one class whose behaviour
 * depends on the object held in delegate. Each constructor sets an integer tag and a delegate, and
 * most interface methods cast delegate to the one type they need, so an instance only serves the
 * methods that match how it was built. The work covered includes counting index hits with a
 * lock-guarded compare-and-publish loop, turning document-picker results into file or directory
 * paths with persisted URI grants, and resolving reflected Java classes through outer classes or a
 * package lookup. It also forwards network responses to an inspector listener, bridges a
 * CookieHandler to cookie lists, and logs profile installer results.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.profileinstaller.ProfileInstaller;

import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.bridge.JavaScriptExecutorFactory;
import com.facebook.react.devsupport.inspector.InspectorNetworkRequestListener;

import expo.modules.filesystem.FileSystemDirectory;
import expo.modules.filesystem.FileSystemFile;
import expo.modules.filesystem.FileSystemPath;
import expo.modules.kotlin.records.Record;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.CookieHandler;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Pair;

public final class HybridDispatcher implements ViewClickHandler, CopyBuilder, ScopeFactory, NeighborProvider, ResponseCallback, CookieStore, DiagnosticsListener, ValueConverter, IndexLookup, ReturnTypeProvider, ResultListener {
    /**
     * Kind code chosen by the constructor; within this class only toString reads it, and it gives
     * special output only for 16.
     */
    public final int tag;
    /**
     * Casting a delegate of another type throws ClassCastException, and a null delegate makes any
     * method that dereferences it throw NullPointerException.
     */
    public Object delegate;

    /**
     * Starts with one zero counter for each of size slots; incrementIndices later replaces the
     * whole array instead of mutating it.
     */
    public HybridDispatcher(int size) {
        // Tag 22 goes with the IndexState delegate that incrementIndices casts to.
        this.tag = 22;
        this.delegate = new IndexState(new int[size]);
    }

    public HybridDispatcher(int tag, Object delegate) {
        this.tag = tag;
        this.delegate = delegate;
    }

    /**
     * Leaves delegate null; the byte only selects this overload and is not stored.
     */
    public HybridDispatcher(int tag, byte marker) {
        this.tag = tag;
    }

    public HybridDispatcher(CookieHandler handler) {
        this.tag = 13;
        // getClass() is used as a null check, so a null handler throws NullPointerException before
        // it can be stored.
        handler.getClass();
        this.delegate = handler;
    }

    public HybridDispatcher(TextView view) {
        this.tag = 2;
        this.delegate = new TextViewHelper(view);
    }

    public HybridDispatcher(EditText text) {
        this.tag = 1;
        this.delegate = new ObjectHolder(text, 26);
    }

    public HybridDispatcher(JavaScriptExecutorFactory executorFactory, JSBundleLoader bundleLoader) {
        this.tag = 29;
        Helpers.checkNotNull(executorFactory);
        this.delegate = executorFactory;
        Helpers.checkNotNull(bundleLoader);
    }

    public HybridDispatcher(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.tag = 9;
        // ContentInfoApi25 is used from API 25 (N_MR1) up; older devices get the legacy holder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            this.delegate = new ContentInfoApi25(contentUri, description, linkUri);
        } else {
            this.delegate = new ContentInfoLegacy(contentUri, description, linkUri, 13);
        }
    }

    public HybridDispatcher(ConversionContext context) {
        this.tag = 11;
        context.getClass();
        this.delegate = context;
    }

    public HybridDispatcher(LayoutHost host, IndexLookup lookup) {
        this.tag = 17;
        this.delegate = lookup;
    }

    public HybridDispatcher(Loader loader, LoaderConfig config) {
        this.tag = 6;
        config.getClass();
        // Capacity must be positive here, before the engine or clock is touched.
        Checks.checkArgument(config.capacity > 0);
        LoaderClock clock = LoaderClock.getInstance();
        loader.getClass();
        clock.getClass();
        this.delegate = new LoaderEngine(loader, config, clock);
        new DispatcherTask(2, this);
    }

    /**
     * Replaces in place every character of builder that equals any entry of targets. Reading
     * length once is enough because setCharAt never changes it. Example: "a-b_c" with targets
     * {'-', '_'} and replacement ' ' becomes "a b c". Empty targets leave builder unchanged.
     */
    public static void replaceChars(StringBuilder builder, char[] targets, char replacement) {
        int length = builder.length();

        for(int index = 0; index < length; ++index) {
            for(int position = 0; position < targets.length; ++position) {
                char candidate = targets[position];
                if (builder.charAt(index) == candidate) {
                    builder.setCharAt(index, replacement);
                    // One match is enough for this character, so the remaining targets are
                    // skipped.
                    break;
                }
            }
        }

    }

    /**
     * Maps the enum positions 0 to 3 to the same codes 0 to 3, so ordinal 2 returns 2. Any further
     * constant throws a CodedException built with 4, and a null style throws NullPointerException
     * from ordinal().
     */
    public static int dateStyleCode(DateStyle style) {
        try {
            int ordinal = style.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new CodedException("Invalid DateStyle: ".concat(style.toString()), 4);
                        }
                        return 3;
                    }
                    return 2;
                }
                return 1;
            }
            return 0;
        } catch (Throwable thrown) {
            // Rethrows the caught throwable itself, unwrapped, even when it is checked.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same mapping as dateStyleCode, applied to DisplayDateStyle: ordinals 0 to 3 return
     * themselves and anything else throws.
     */
    public static int dateStyleIndex(DisplayDateStyle style) {
        try {
            int ordinal = style.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new CodedException("Invalid DateStyle: ".concat(style.toString()), 4);
                        }
                        return 3;
                    }
                    return 2;
                }
                return 1;
            }
            return 0;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Adds one to each counter whose position is in indices and publishes a new array. If another
     * thread replaced the array between the read and the locked check, it starts again from the
     * fresh value. Positions outside the array are ignored, and an empty set returns at once.
     * Example: counts {0, 2, 5} with indices {0, 2} become {1, 2, 6}.
     */
    public void incrementIndices(Set indices) {
        indices.getClass();
        if (indices.isEmpty()) {
            return;
        }
        IndexState state = (IndexState) this.delegate;

        while(true) {
            Object current = state.getValue();
            int[] counts = (int[]) current;
            int length = counts.length;
            int[] updated = new int[length];

            for(int index = 0; index < length; ++index) {
                // Membership is tested with boxed Integer keys, so a set holding other numeric
                // types never matches.
                updated[index] = indices.contains(Integer.valueOf(index)) ? counts[index] + 1 : counts[index];
            }

            // A null snapshot is replaced by Sentinels.NULL before it is compared with the raw
            // slot below.
            if (current == null) {
                current = Sentinels.NULL;
            }

            int sequence;
            synchronized (state) {
                AtomicReferenceFieldUpdater updater = IndexState.VALUE_UPDATER;
                Object stored = updater.get(state);
                if (!Equality.areEqual(stored, current)) {
                    // The slot changed since the snapshot, so this continues the outer loop,
                    // leaving the lock and recomputing from the new value.
                    continue;
                }
                // When the slot already equals the new array there is nothing to publish, and the
                // sequence stays as it is.
                if (Equality.areEqual(stored, updated)) {
                    return;
                }
                updater.set(state, updated);
                // An odd sequence means another caller is still publishing. Adding 2 keeps it odd
                // but changes its value, so that caller's loop below sees the change and goes
                // round again, and this call can return.
                sequence = state.sequence;
                if ((sequence & 1) != 0) {
                    sequence += 2;
                    state.sequence = sequence;
                    return;
                }
                // The sequence was even, so this call becomes the publisher and marks that by
                // making the sequence odd.
                sequence++;
                state.sequence = sequence;
            }

            // Spins until no other caller has bumped the sequence since the last look, then makes
            // it even to end the publish. Example: this call sets 4 to 5, another caller bumps it
            // to 7, the next pass sees 7 and adopts it, and the pass after that sets 8.
            while(true) {
                synchronized (state) {
                    int latest = state.sequence;
                    if (latest == sequence) {
                        sequence++;
                        state.sequence = sequence;
                        return;
                    }
                    sequence = latest;
                }
            }
        }
    }

    public void drain() {
        ((ProcessingHost)this.delegate).runner.flush();
    }

    /**
     * A resultCode of RESULT_CANCELED or a null intent is a cancel. Each returned URI gets a
     * persistable grant using only the read and write bits of the intent flags, so access survives
     * restarts.
     */
    public PickResult parseActivityResult(Serializable options, int resultCode, Intent intent) {
        PickerModule module = (PickerModule)this.delegate;
        // The path kind decides, for every URI, whether a file entry (ordinal 0) or a directory
        // entry (ordinal 1) is built; any other ordinal ends in WhenFailures.noMatchingBranch.
        PathKind kind = ((PickerOptions)options).pathKind;
        if (resultCode != Activity.RESULT_CANCELED && intent != null) {
            int flags = intent.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // A single pick arrives in getData and multiple picks arrive as ClipData; ClipData
            // wins whenever it is present.
            if (intent.getClipData() == null) {
                Uri data = intent.getData();
                if (data != null) {
                    Context context = module.appContext().reactContextRef.current();
                    // Without a live React context no grant can be taken, so the pick ends through
                    // Failures.illegalState.
                    if (context == null) {
                        Failures.illegalState("React Application Context is null");
                        return null;
                    }

                    ContentResolver resolver = context.getContentResolver();
                    resolver.getClass();
                    resolver.takePersistableUriPermission(data, flags);
                }

                int ordinal = kind.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        WhenFailures.noMatchingBranch();
                        return null;
                    }

                    // A missing data URI still yields a one-element result holding Uri.EMPTY, with
                    // no grant taken.
                    if (data == null) {
                        data = Uri.EMPTY;
                    }

                    return new PickedPaths(ListFactory.singleton(new FileSystemDirectory(data, 0)));
                } else {
                    if (data == null) {
                        data = Uri.EMPTY;
                    }

                    return new PickedPaths(ListFactory.singleton(new FileSystemFile(data, 0)));
                }
            } else {
                ArrayList<FileSystemPath> paths = new ArrayList<>();
                ClipData clipData = intent.getClipData();
                clipData.getClass();
                int itemCount = clipData.getItemCount();

                // Items without a URI are skipped, so the list can be shorter than getItemCount or
                // even empty.
                for(int index = 0; index < itemCount; ++index) {
                    Uri uri = clipData.getItemAt(index).getUri();
                    if (uri != null) {
                        Context context = module.appContext().reactContextRef.current();
                        if (context == null) {
                            Failures.illegalState("React Application Context is null");
                            return null;
                        }

                        ContentResolver resolver = context.getContentResolver();
                        resolver.getClass();
                        resolver.takePersistableUriPermission(uri, flags);
                        // The kind is checked only for items that have a URI, so an unknown kind
                        // with no URIs returns empty paths instead of failing.
                        int ordinal = kind.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                WhenFailures.noMatchingBranch();
                                return null;
                            }

                            paths.add(new FileSystemDirectory(uri, 0));
                        } else {
                            paths.add(new FileSystemFile(uri, 0));
                        }
                    }
                }

                return new PickedPaths(paths);
            }
        } else {
            return PickCancelled.INSTANCE;
        }
    }

    /**
     * Resolves a reflected class to a ClassEntry. A nested class first resolves its declaring
     * class recursively, then looks up its simple name in that entry's member scope. A top-level
     * class is looked up through the package finder delegate, using the parent of its qualified
     * name. Returns null when the outer class does not resolve, when the classifier found is not a
     * ClassEntry, or when no fragment or name is available.
     */
    public ClassEntry resolveJavaType(JavaClassRef ref) {
        ref.getClass();
        QualifiedName name = ref.qualifiedName();
        Class declaringClass = ref.javaClass.getDeclaringClass();
        JavaClassRef outer = null;
        if (declaringClass != null) {
            outer = new JavaClassRef(declaringClass);
        }

        if (outer != null) {
            ClassEntry outerEntry = this.resolveJavaType(outer);
            DeclarationScope scope = null;
            if (outerEntry != null) {
                scope = outerEntry.memberScope();
            }

            Classifier classifier;
            if (scope != null) {
                classifier = scope.findClassifier(ref.simpleName(), LookupOrigin.FROM_JAVA_LOADER);
            } else {
                classifier = null;
            }

            // For a nested class a non-ClassEntry result ends in null; the package path is never
            // tried as a fallback.
            if (classifier instanceof ClassEntry) {
                return (ClassEntry)classifier;
            }
        } else if (name != null) {
            PackageFragment fragment = (PackageFragment)CollectionUtils.firstOrNull(ListFactory.singleton(((PackageFinder)this.delegate).findPackages(name.parent())));
            if (fragment != null) {
                ClassResolver resolver = fragment.components.classResolver;
                resolver.getClass();
                return resolver.resolveClass(ref.simpleName(), ref);
            }
        }

        return null;
    }

    /**
     * This and the other CopyBuilder setters ignore their argument and return this; some of them
     * null-check the argument first.
     */
    @Override
    public CopyBuilder setOwner(DeclarationOwner owner) {
        owner.getClass();
        return this;
    }

    @Override
    public CopyBuilder preserveSource() {
        return this;
    }

    /**
     * Returns the delegate cast to ErrorFunction, whatever the setters were given.
     */
    @Override
    public BuiltFunction build() {
        return (ErrorFunction)this.delegate;
    }

    @Override
    public boolean onViewAction(View view) {
        ViewTracker tracker = (ViewTracker)this.delegate;
        // Releases the view and reports the action as handled only when the view is tracked and
        // its state is not 2; otherwise it returns false without touching the view.
        if (ViewTracker.isTracked(view) && tracker.stateOf(view) != 2) {
            tracker.release(view);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public ScopeNode createChild(ChainedScope parent) {
        // Each call creates a new ChainedScope under parent, using the delegate as its source.
        return new ChainedScope(parent, 0, (ScopeSource)this.delegate);
    }

    @Override
    public void onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public CopyBuilder setValueParameters(List parameters) {
        return this;
    }

    @Override
    public CopyBuilder setInheritanceMode(InheritanceMode mode) {
        return this;
    }

    /**
     * Lists the class entries of node's direct supertypes in iteration order, each passed through
     * the mapper delegate. A null mapping keeps the unmapped entry. Supertypes with no
     * declaration, or whose original is not a ClassEntry, are dropped.
     */
    @Override
    public Iterable neighbors(Object node) {
        ClassMapper mapper = (ClassMapper)this.delegate;
        Iterable supertypes = ((ClassEntry)node).typeConstructor().supertypes();
        supertypes.getClass();
        ArrayList result = new ArrayList();

        for (TypeRef supertype : (Iterable<TypeRef>)supertypes) {
            Classifier declared = supertype.constructor().declaration();
            ClassEntry mapped = null;
            Classifier original;
            if (declared != null) {
                original = declared.original();
            } else {
                original = null;
            }

            ClassEntry candidate;
            if (original instanceof ClassEntry) {
                candidate = (ClassEntry)original;
            } else {
                candidate = null;
            }

            if (candidate != null) {
                mapped = mapper.map(candidate);
                if (mapped == null) {
                    mapped = candidate;
                }
            }

            if (mapped != null) {
                result.add(mapped);
            }
        }

        return result;
    }

    @Override
    public ValueType getReturnType() {
        return ValueType.MAP;
    }

    @Override
    public CopyBuilder dropOriginal() {
        return this;
    }

    /**
     * Reports a response to the inspector listener in a fixed order: headers first, then the body
     * in chunks, then completion. An IOException raised while reading or closing is reported
     * through onError instead.
     */
    @Override
    public void onResponse(NetworkCall call, NetworkResponse response) {
        InspectorNetworkRequestListener listener = (InspectorNetworkRequestListener)this.delegate;
        HeaderList headers = response.headers;
        HashMap<String, String> headerMap = new HashMap<>();
        // The case-insensitive TreeSet keeps each header name once, sorted, with the first
        // spelling seen, so "Accept" and "accept" produce a single key.
        TreeSet<String> names = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        int size = headers.size();

        for(int index = 0; index < size; ++index) {
            names.add(headers.name(index));
        }

        for (String headerName : names) {
            // Only the value that headers.get returns for each name is kept in the map.
            headerMap.put(headerName, headers.get(headerName));
        }

        listener.onHeaders(response.code, headerMap);
        ResponsePayload body = response.body;

        try {
            if (body != null) {
                InputStream stream = body.openStream();
                // Each chunk of up to 8192 bytes is decoded on its own as UTF-8 and sent as a
                // separate onData call.
                byte[] buffer = new byte[8192];
                try {
                    while (true) {
                        int read = stream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        listener.onData(new String(buffer, 0, read, TextCharsets.UTF_8));
                    }
                } catch (Throwable failure) {
                    // Closes the stream with the failure attached, then rethrows so the outer
                    // handler can also close the body.
                    Closeables.closeFinally(stream, failure);
                    throw failure;
                }
                stream.close();
            }
            listener.onCompletion();
        } catch (Throwable failure) {
            // Closes the body with the failure attached. Only an IOException becomes onError; any
            // other throwable keeps propagating out of this method.
            try {
                Closeables.closeFinally(body, failure);
                throw failure;
            } catch (IOException ioFailure) {
                listener.onError(ioFailure.getMessage());
                return;
            }
        }

        // On the normal path the body is closed after onCompletion, so a close failure can reach
        // onError after completion was already reported.
        try {
            Closeables.closeFinally(body, null);
        } catch (Exception closeFailure) {
            // closeFinally may rethrow an undeclared IOException from close()
            if (!(closeFailure instanceof IOException)) {
                throw closeFailure;
            }
            listener.onError(closeFailure.getMessage());
        }
    }

    @Override
    public int lookupIndex(Object entry) {
        KeyedEntry keyed = (KeyedEntry)entry;
        // Forwards the entry's unwrapped key to the delegate lookup, so the entry gets the same
        // index as its raw key.
        return ((IndexLookup)this.delegate).lookupIndex(keyed.key.unwrap());
    }

    @Override
    public CopyBuilder setReturnType(TypeRef type) {
        type.getClass();
        return this;
    }

    /**
     * Logs the name of the installer result code and then stores the code as the receiver's result
     * code. Codes not listed log an empty message.
     */
    @Override
    public void onResult(int code, Object data) {
        String message;
        switch (code) {
            case ProfileInstaller.RESULT_INSTALL_SUCCESS -> message = "RESULT_INSTALL_SUCCESS";
            case ProfileInstaller.RESULT_ALREADY_INSTALLED -> message = "RESULT_ALREADY_INSTALLED";
            case ProfileInstaller.RESULT_UNSUPPORTED_ART_VERSION -> message = "RESULT_UNSUPPORTED_ART_VERSION";
            case ProfileInstaller.RESULT_NOT_WRITABLE -> message = "RESULT_NOT_WRITABLE";
            case ProfileInstaller.RESULT_DESIRED_FORMAT_UNSUPPORTED -> message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
            case ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND -> message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
            case ProfileInstaller.RESULT_IO_EXCEPTION -> message = "RESULT_IO_EXCEPTION";
            case ProfileInstaller.RESULT_PARSE_EXCEPTION -> message = "RESULT_PARSE_EXCEPTION";
            case ProfileInstaller.RESULT_INSTALL_SKIP_FILE_SUCCESS -> message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
            case ProfileInstaller.RESULT_DELETE_SKIP_FILE_SUCCESS -> message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
            default -> message = "";
        }

        // The three failure codes (baseline profile not found, IO exception and parse exception)
        // log at error level with data cast to Throwable; all other codes log at debug level.
        if (code != ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND && code != ProfileInstaller.RESULT_IO_EXCEPTION
                && code != ProfileInstaller.RESULT_PARSE_EXCEPTION) {
            Log.d("ProfileInstaller", message);
        } else {
            Log.e("ProfileInstaller", message, (Throwable)data);
        }

        ((ProfileInstallReceiver)this.delegate).setResultCode(code);
    }

    @Override
    public CopyBuilder hideForClash() {
        return this;
    }

    @Override
    public CopyBuilder setAccessLevel(AccessLevel level) {
        level.getClass();
        return this;
    }

    @Override
    public CopyBuilder checkedSelect(int selection) {
        if (selection != 0) {
            return this;
        } else {
            // A selection of zero throws NullPointerException, because throw null does; any other
            // value returns this.
            throw null;
        }
    }

    @Override
    public CopyBuilder setName(DeclarationName name) {
        return this;
    }

    @Override
    public CopyBuilder setSubstitution(SubstitutionSpec substitution) {
        substitution.getClass();
        return this;
    }

    @Override
    public Object convert(Object value) {
        Record record = (Record)value;
        // A null record passes through as null; any other record is converted with the
        // ConversionContext delegate.
        if (record != null) {
            return Helpers.convertRecord(record, (ConversionContext)this.delegate);
        }

        return null;
    }

    @Override
    public CopyBuilder hideForResolution() {
        return this;
    }

    /**
     * Asks the CookieHandler for url's headers and turns every Cookie or Cookie2 value into
     * WebCookie objects for url's host. The result is an unmodifiable list, or the shared empty
     * list when no such header exists or the handler throws IOException.
     */
    @Override
    public List loadCookies(WebAddress url) {
        NoItems empty = NoItems.INSTANCE;
        url.getClass();

        WebAddress redacted = null;
        Map<String, List<String>> headers;
        try {
            headers = ((CookieHandler)this.delegate).get(url.toUri(), NoEntries.INSTANCE);
        } catch (IOException failure) {
            // The warning shows the address that WebAddressBuilder rebuilds from url and "/...",
            // not url itself; no cookies are returned.
            StringBuilder message = new StringBuilder("Loading cookies failed for ");
            WebAddressBuilder builder;
            try {
                builder = new WebAddressBuilder(0);
                builder.parse(url, "/...");
            } catch (IllegalArgumentException invalid) {
                builder = null;
            }

            if (builder != null) {
                redacted = builder.build();
            }

            redacted.getClass();
            String text = message.append(redacted).toString();
            PlatformLog.log(text, Log.WARN, failure);
            return empty;
        }

        headers.getClass();
        List cookies = null;

        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            String key = entry.getKey();
            List<String> values = entry.getValue();
            // Header names are compared case-insensitively, and every header other than Cookie and
            // Cookie2 is ignored.
            if (!"Cookie".equalsIgnoreCase(key) && !"Cookie2".equalsIgnoreCase(key)) {
                continue;
            }

            values.getClass();
            if (!values.isEmpty()) {
                for (String header : values) {
                    // The list is created on the first header value, so matching headers that
                    // parse to no cookies give an empty unmodifiable list rather than the shared
                    // empty one.
                    if (cookies == null) {
                        cookies = new ArrayList();
                    }

                    header.getClass();
                    ArrayList parsed = new ArrayList();
                    int length = header.length();
                    int end;

                    // Walks the header pair by pair, with each pair ending at the next ';' or ',';
                    // pos then moves one past that delimiter.
                    for (int pos = 0; pos < length; pos = end + 1) {
                        end = TextScan.delimiterOffset(pos, length, header, ";,");
                        int equalsIndex = TextScan.charOffset(header, '=', pos, end);
                        int nameStart = TextScan.firstNonSpace(pos, equalsIndex, header);
                        String name = header.substring(nameStart, TextScan.lastNonSpace(nameStart, equalsIndex, header));
                        // Names beginning with "$" are skipped and never become cookies.
                        if (!StringChecks.startsWith(name, "$", false)) {
                            String value;
                            // A pair with no '=' before its delimiter gets an empty value.
                            if (equalsIndex < end) {
                                equalsIndex++;
                                int valueStart = TextScan.firstNonSpace(equalsIndex, end, header);
                                value = header.substring(valueStart, TextScan.lastNonSpace(valueStart, end, header));
                            } else {
                                value = "";
                            }

                            // Strips one pair of surrounding quotes, so "\"abc\"" becomes "abc"; a
                            // lone "\"" is left as it is because its length is below 2.
                            if (value.length() >= 2 && StringChecks.startsWith(value, "\"", false) && value.endsWith("\"")) {
                                value = value.substring(1, value.length() - 1);
                            }

                            if (!Equality.areEqual(StringTrim.trim(name).toString(), name)) {
                                Failures.illegalState("name is not trimmed");
                                return null;
                            }

                            if (!Equality.areEqual(StringTrim.trim(value).toString(), value)) {
                                Failures.illegalState("value is not trimmed");
                                return null;
                            }

                            String host = url.host;
                            host.getClass();
                            String domain = Checks.canonicalHost(host);
                            if (domain == null) {
                                Failures.illegalState("unexpected domain: ".concat(host));
                                return null;
                            }

                            // Every cookie gets the fixed expiry 253402300799999L, the canonical
                            // host as its domain, path "/", and all four flags false.
                            parsed.add(new WebCookie(name, value, 253402300799999L, domain, "/", false, false, false, false));
                        }
                    }

                    cookies.addAll(parsed);
                }
            }
        }

        if (cookies != null) {
            return Collections.unmodifiableList(cookies);
        }

        return empty;
    }

    @Override
    public String toString() {
        // Only tag 16 has a custom form: the fragment followed by the key set read from its
        // classCache. Every other tag falls back to Object's default.
        switch (this.tag) {
            case 16: {
                PackageFragment fragment = (PackageFragment)this.delegate;
                return fragment + ": " + ((Map)LazyValues.getValue(fragment.classCache, PackageFragment.DELEGATED_PROPERTIES[0])).keySet();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Formats every cookie with format(true) and passes them to the CookieHandler as a single
     * Set-Cookie header list for url. An IOException is logged as a warning and not rethrown, so
     * callers never see it.
     */
    @Override
    public void saveCookies(WebAddress url, List cookies) {
        url.getClass();
        ArrayList headerValues = new ArrayList();

        for (WebCookie cookie : (List<WebCookie>)cookies) {
            cookie.getClass();
            headerValues.add(cookie.format(true));
        }

        Map headers = MapFactory.mapOf(new Pair<>("Set-Cookie", headerValues));

        try {
            ((CookieHandler)this.delegate).put(url.toUri(), headers);
        } catch (IOException failure) {
            StringBuilder message = new StringBuilder("Saving cookies failed for ");
            WebAddress redacted = null;
            WebAddressBuilder builder;
            try {
                builder = new WebAddressBuilder(0);
                builder.parse(url, "/...");
            } catch (IllegalArgumentException invalid) {
                builder = null;
            }

            if (builder != null) {
                redacted = builder.build();
            }

            redacted.getClass();
            String text = message.append(redacted).toString();
            PlatformLog.log(text, Log.WARN, failure);
        }

    }

    @Override
    public CopyBuilder unwrapped() {
        return this;
    }

    @Override
    public CopyBuilder reset() {
        return this;
    }

    @Override
    public CopyBuilder withFlag(BuilderFlag flag) {
        flag.getClass();
        return this;
    }

    @Override
    public CopyBuilder finish() {
        return this;
    }

    @Override
    public void onFailure(NetworkCall call, IOException failure) {
        // Failures of canceled calls are not reported; any other failure passes its message to the
        // inspector listener's onError.
        if (!call.canceled) {
            ((InspectorNetworkRequestListener)this.delegate).onError(failure.getMessage());
        }

    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
