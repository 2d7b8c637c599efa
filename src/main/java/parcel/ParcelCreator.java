/*
 * Rebuilds objects of twenty-nine numbered kinds, plus a default kind, from an Android Parcel. The
 * integer kind given to the constructor picks the reading branch in createFromParcel and the array
 * type in newArray. Flat branches read values in a fixed order that must match the writer exactly.
 * Field-tagged branches get an end position from ParcelFieldReader, then loop: they read one int
 * header per field, dispatch on its low 16 bits, and skip unknown ids. Afterwards they pass the
 * end to ensureAtEnd and build the object from locals, so any field missing from the parcel keeps
 * its local's initial value. The parcel's read position is shared state, so each read depends on
 * every read before it, including reads done by nested creators or parcel-taking constructors.
 */
package parcel;

import geometry.PointSet;
import common.ParcelableIconStyle;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;


import app.elrobex.EyeImageCatalog;
import app.elrobex.EyeSettings;
import app.elrobex.ParcelablePath;

import java.util.ArrayList;
import java.util.Locale;

import media.MediaAttributes;
import media.MediaBundleHolder;
import media.MediaBundleWrapper;
import media.MediaDescriptorSettings;
import media.MediaPlaybackInfo;
import media.MediaSessionState;
import media.MediaTrackEntry;

import records.ItemDetail;
import records.ItemHeader;
import records.ParcelableSnapshot;
import fragments.ProgressRecord;
import records.ResultCollection;

import cropping.DualUriRequest;
import crop.ImageEvent;
import cropping.LocationRequest;
import crop.ParcelableFlags;
import request.RequestMode;

import widget.ParcelableToggle;

import holder.IndexedHolder;
import holder.IntentHolder;
import holder.ListHolder;

import tag.RequestTag;

import com.google.android.gms.common.ConnectionResult;

import kotlin.jvm.internal.Intrinsics;

import saved.SavedTextState;

import settings.ParcelableSettings;

import store.ParcelableStore;

import binder.BinderHolder;
import binder.DualBinderHolder;

import style.ParcelableStyle;

import triple.ParcelableTriple;

/**
 * Creator shared by several parcelable types; {@code kind} selects the type.
 * Field-tagged parcels are read one field header at a time until their end position.
 */
public final class ParcelCreator implements Parcelable.Creator {

    /**
     * Fixed at construction and read by both createFromParcel and newArray, so one instance always
     * builds objects and arrays of the same type. Values 0 to 28 have their own branches; any
     * other value, negative ones included, falls to the ParcelableTriple branch.
     */
    public final int kind;

    /**
     * No range check is made here, so an out-of-range kind silently produces the default
     * ParcelableTriple creator rather than an error.
     */
    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Returns a new object of the type picked by kind, read from the parcel's current position
     * onward. On return the position has moved past the object's data, which lets callers read the
     * next value from the same parcel.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case reads in the writer's order, so adding or reordering writes on the writing
        // side needs the same change in the matching case here.
        switch (this.kind) {
            // Reads an IntentSender, then an Intent, then two ints. That order must match how
            // IntentSenderRequest writes itself.
            case 0: {
                // The IntentSender's class loader is used to unmarshal the parcelable, and the
                // result is null if null was written.
                Parcelable senderParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                // Only the sender is required: a null sender makes Kotlin's checkNotNull throw
                // before any later value is read. The Intent read next may be null and is passed
                // through as is.
                Intrinsics.checkNotNull(senderParcelable);
                // The two int arguments are evaluated left to right, so the first readInt fills
                // the third constructor parameter and the second fills the fourth.
                return new IntentSenderRequest((IntentSender) senderParcelable, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            }
            // The SavedTextState constructor consumes its own part of the parcel first. The six
            // fields assigned next are read from where that constructor left the position.
            case 1: {
                SavedTextState savedTextState = new SavedTextState(parcel);
                savedTextState.title = parcel.readString();
                savedTextState.level = parcel.readFloat();
                // Any int other than 1 becomes false, so a written 0 and an unexpected value such
                // as 2 both read as inactive.
                savedTextState.active = parcel.readInt() == 1;
                savedTextState.subtitle = parcel.readString();
                savedTextState.primaryValue = parcel.readInt();
                savedTextState.secondaryValue = parcel.readInt();
                return savedTextState;
            }
            // Field-tagged MediaSessionState. Ids 2 to 12 map to the locals below, and id 1 or any
            // other id is skipped. Strings and nested entries stay null and longs stay 0 when
            // their field is absent, so a parcel holding only field 2 yields a state with just the
            // id set.
            case 2: {
                // The returned end bounds the loop below. Reading stops once the position reaches
                // it, so fields belonging to whatever follows in the parcel are never consumed
                // here.
                int end = ParcelFieldReader.readObjectEnd(parcel);
                String id = null;
                MediaAttributes attributes = null;
                MediaTrackEntry triggerEntry = null;
                MediaTrackEntry timedOutEntry = null;
                MediaTrackEntry expiredEntry = null;
                String origin = null;
                String triggerName = null;
                long createdAt = 0;
                long timeout = 0;
                long timeToLive = 0;
                boolean active = false;
                // Fields may arrive in any order and a repeated id overwrites the earlier value,
                // because each pass just reassigns the matching local.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting to char keeps only the low 16 bits as the field id. For example, a
                    // header of 0x00040005 selects case 5, while the full header is still passed
                    // on to the reader.
                    switch ((char) header) {
                        case 2:
                            id = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 3:
                            origin = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 4:
                            attributes = (MediaAttributes) ParcelFieldReader.readParcelable(parcel, header, MediaAttributes.CREATOR);
                            break;
                        case 5:
                            createdAt = ParcelFieldReader.readLong(parcel, header);
                            break;
                        case 6:
                            active = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 7:
                            triggerName = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 8:
                            // Fields 8, 10 and 12 are all MediaTrackEntry values read through that
                            // type's CREATOR, and they go into three different constructor slots.
                            // Swapping ids here would swap those entries silently.
                            triggerEntry = (MediaTrackEntry) ParcelFieldReader.readParcelable(parcel, header, MediaTrackEntry.CREATOR);
                            break;
                        case 9:
                            timeout = ParcelFieldReader.readLong(parcel, header);
                            break;
                        case 10:
                            timedOutEntry = (MediaTrackEntry) ParcelFieldReader.readParcelable(parcel, header, MediaTrackEntry.CREATOR);
                            break;
                        case 11:
                            timeToLive = ParcelFieldReader.readLong(parcel, header);
                            break;
                        case 12:
                            expiredEntry = (MediaTrackEntry) ParcelFieldReader.readParcelable(parcel, header, MediaTrackEntry.CREATOR);
                            break;
                        default:
                            // Unknown ids are skipped by their header rather than aborting, so a
                            // parcel carrying extra fields still decodes the ones this branch
                            // knows.
                            ParcelFieldReader.skipField(parcel, header);
                            break;
                    }
                }
                // Called once the loop has stopped at or beyond end. It is given both the parcel
                // and end, so it can compare the final position with the bound.
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new MediaSessionState(id, origin, attributes, createdAt, active, triggerName, triggerEntry, timeout, timedOutEntry, timeToLive, expiredEntry);
            }
            // Wraps a single Bundle found under field id 1; every other id is skipped. If field 1
            // is absent, the holder receives a null bundle.
            case 3: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The if/else picks out one id just as a switch would, and the skip branch
                    // keeps the loop moving past fields this type does not use.
                    if (((char) header) != 1) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        bundle = ParcelFieldReader.readBundle(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new MediaBundleHolder(bundle);
            }
            // Same layout as the previous branch, except the bundle lives under field id 2, so a
            // parcel written for MediaBundleHolder would decode here with a null bundle.
            case 4: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        bundle = ParcelFieldReader.readBundle(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new MediaBundleWrapper(bundle);
            }
            // Field ids 2 to 5 map to name, nested wrapper, origin and timestamp. The nested
            // if/else chain tests ids in that order and skips any other id.
            case 5: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                String name = null;
                MediaBundleWrapper wrapper = null;
                String origin = null;
                long timestamp = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 2) {
                        if (field != 3) {
                            if (field != 4) {
                                if (field != 5) {
                                    ParcelFieldReader.skipField(parcel, header);
                                } else {
                                    timestamp = ParcelFieldReader.readLong(parcel, header);
                                }
                            } else {
                                origin = ParcelFieldReader.readString(parcel, header);
                            }
                        } else {
                            // The nested MediaBundleWrapper is read through its CREATOR inside
                            // this field's span. That CREATOR may be another ParcelCreator
                            // instance running the field-tagged branch for kind 4.
                            wrapper = (MediaBundleWrapper) ParcelFieldReader.readParcelable(parcel, header, MediaBundleWrapper.CREATOR);
                        }
                    } else {
                        name = ParcelFieldReader.readString(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // The constructor order (name, wrapper, origin, timestamp) follows field ids 2 to
                // 5 one to one.
                return new MediaTrackEntry(name, wrapper, origin, timestamp);
            }
            // Field 1 is the name, 2 the timestamp and 3 the count, but the constructor takes them
            // as count, timestamp, name. The reading ids and the argument order are therefore
            // independent.
            case 6: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                String name = null;
                long timestamp = 0;
                int count = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                ParcelFieldReader.skipField(parcel, header);
                            } else {
                                count = ParcelFieldReader.readInt(parcel, header);
                            }
                        } else {
                            timestamp = ParcelFieldReader.readLong(parcel, header);
                        }
                    } else {
                        name = ParcelFieldReader.readString(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new MediaPlaybackInfo(count, timestamp, name);
            }
            // Mixes primitive fields, which default to 0 or null for strings, with boxed Long,
            // Float and Double fields. The boxed ones stay null both when absent and when written
            // with size zero.
            case 7: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                String name = null;
                String stringValue = null;
                String origin = null;
                Long longValue = null;
                Float floatValue = null;
                Double doubleValue = null;
                long timestamp = 0;
                int index = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            index = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 2:
                            name = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 3:
                            timestamp = ParcelFieldReader.readLong(parcel, header);
                            break;
                        case 4:
                            // Field 4 handles its size itself instead of using a plain readLong,
                            // so that a zero size can stand for null.
                            int longSize = ParcelFieldReader.readSize(parcel, header);
                            // Example: a size of 0 sets longValue to null and reads nothing more.
                            // A size of 8 passes checkSize against 8 and the next eight bytes
                            // become a Long.
                            if (longSize != 0) {
                                ParcelFieldReader.checkSize(parcel, longSize, 8);
                                longValue = Long.valueOf(parcel.readLong());
                                break;
                            } else {
                                longValue = null;
                                break;
                            }
                        case 5:
                            // Same null-or-value scheme as field 4. Here the expected payload is 4
                            // bytes, matching the one float read.
                            int floatSize = ParcelFieldReader.readSize(parcel, header);
                            if (floatSize != 0) {
                                ParcelFieldReader.checkSize(parcel, floatSize, 4);
                                floatValue = Float.valueOf(parcel.readFloat());
                                break;
                            } else {
                                floatValue = null;
                                break;
                            }
                        case 6:
                            stringValue = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 7:
                            origin = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 8:
                            // Same scheme for a double, checked against 8 bytes before readDouble.
                            int doubleSize = ParcelFieldReader.readSize(parcel, header);
                            if (doubleSize != 0) {
                                ParcelFieldReader.checkSize(parcel, doubleSize, 8);
                                doubleValue = Double.valueOf(parcel.readDouble());
                                break;
                            } else {
                                doubleValue = null;
                                break;
                            }
                        default:
                            ParcelFieldReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // The argument order puts index first although it is field 1, and places
                // stringValue and origin (fields 6 and 7) between floatValue and doubleValue.
                return new MediaAttributes(index, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue);
            }
            // Field-tagged MediaDescriptorSettings with over thirty fields. Ids 1, 17, 20, 33 and
            // anything above 36 have no case and go to skipField.
            case 8: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                String appId = null;
                String instanceId = null;
                String versionName = null;
                String installerName = null;
                String tokenText = null;
                String channelName = null;
                String sourceId = null;
                Boolean consent = null;
                ArrayList names = null;
                String groupId = null;
                String sessionId = null;
                String campaignId = null;
                // The defaults below apply whenever a field is missing from the parcel. They
                // differ per field, so absent fields do not all read as zero or false.
                long buildNumber = 0;
                long startTime = 0;
                long installTime = 0;
                long updateTime = 0;
                long sessionTimeout = 0;
                long retentionTime = 0;
                long lastUpdate = 0;
                // Equal to Integer.MIN_VALUE widened to long. It is kept only when field 11 is
                // absent, since any written value replaces it.
                long versionCode = -2147483648L;
                // These four strings start as empty rather than null, unlike the other string
                // locals. An absent field 25, 26, 31 or 36 therefore reaches the constructor as
                // "".
                String consentState = "";
                String segmentText = "";
                String settingsText = "";
                String extraText = "";
                // enabled and collectionEnabled default to true and percentage to 100. A parcel
                // without fields 9, 16 or 30 therefore yields enabled settings at 100 rather than
                // false or 0.
                boolean enabled = true;
                boolean debugMode = false;
                int level = 0;
                boolean collectionEnabled = true;
                boolean personalizationEnabled = false;
                boolean retained = false;
                int percentage = 100;
                int state = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            appId = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 3:
                            instanceId = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 4:
                            versionName = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 5:
                            installerName = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 6:
                            buildNumber = ParcelFieldReader.readLong(parcel, header);
                            break;
                        case 7:
                            startTime = ParcelFieldReader.readLong(parcel, header);
                            break;
                        case 8:
                            tokenText = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 9:
                            enabled = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 10:
                            debugMode = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 11:
                            versionCode = ParcelFieldReader.readLong(parcel, header);
                            break;
                        case 12:
                            channelName = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 13:
                            installTime = ParcelFieldReader.readLong(parcel, header);
                            break;
                        case 14:
                            updateTime = ParcelFieldReader.readLong(parcel, header);
                            break;
                        case 15:
                            level = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 16:
                            collectionEnabled = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 18:
                            personalizationEnabled = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 19:
                            sourceId = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 21:
                            // Field 21 is a nullable Boolean. A zero size leaves it null, while a
                            // nonzero size must pass checkSize for 4 bytes. The int that follows
                            // is then read, with any nonzero value meaning true.
                            int consentSize = ParcelFieldReader.readSize(parcel, header);
                            if (consentSize != 0) {
                                ParcelFieldReader.checkSize(parcel, consentSize, 4);
                                consent = Boolean.valueOf(parcel.readInt() != 0);
                                break;
                            } else {
                                consent = null;
                                break;
                            }
                        case 22:
                            sessionTimeout = ParcelFieldReader.readLong(parcel, header);
                            break;
                        case 23:
                            // The list comes back from ParcelFieldReader.readList and is handed to
                            // the constructor as read, with no copy made here.
                            names = ParcelFieldReader.readList(parcel, header);
                            break;
                        case 24:
                            groupId = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 25:
                            consentState = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 26:
                            segmentText = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 27:
                            sessionId = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 28:
                            retained = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 29:
                            retentionTime = ParcelFieldReader.readLong(parcel, header);
                            break;
                        case 30:
                            percentage = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 31:
                            settingsText = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 32:
                            state = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 34:
                            lastUpdate = ParcelFieldReader.readLong(parcel, header);
                            break;
                        case 35:
                            campaignId = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 36:
                            extraText = ParcelFieldReader.readString(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // The constructor takes the locals in field-id order (2 through 36), skipping the
                // ids that have no case.
                return new MediaDescriptorSettings(appId, instanceId, versionName, installerName, buildNumber, startTime, tokenText, enabled, debugMode, versionCode, channelName, installTime, updateTime, level, collectionEnabled, personalizationEnabled, sourceId, consent, sessionTimeout, names, groupId, consentState, segmentText, sessionId, retained, retentionTime, percentage, settingsText, state, lastUpdate, campaignId, extraText);
            }
            // ItemHeader and ItemDetail read themselves through their parcel constructors, so
            // their layout is defined in those classes.
            case 9:
                return new ItemHeader(parcel);
            case 10:
                return new ItemDetail(parcel);
            // Reads the label string, then the progress int. Both are plain sequential reads with
            // no tagging.
            case 11: {
                ProgressRecord progressRecord = new ProgressRecord();
                progressRecord.label = parcel.readString();
                progressRecord.progress = parcel.readInt();
                return progressRecord;
            }
            // The reads after construction replace the preset current, keys and details values.
            // The result reflects the parcel, and the field order must match the writer.
            case 12: {
                ResultCollection resultCollection = new ResultCollection();
                resultCollection.current = null;
                resultCollection.keys = new ArrayList();
                resultCollection.details = new ArrayList();
                // createStringArrayList returns null when a negative length was written, so added,
                // active, keys and the typed lists below can end up null.
                resultCollection.added = parcel.createStringArrayList();
                resultCollection.active = parcel.createStringArrayList();
                // Headers and details are rebuilt with ItemHeader.CREATOR and ItemDetail.CREATOR,
                // and records with ProgressRecord.CREATOR. Those creators may themselves be
                // ParcelCreator instances for kinds 9, 10 and 11.
                resultCollection.headers = parcel.createTypedArray(ItemHeader.CREATOR);
                resultCollection.index = parcel.readInt();
                resultCollection.current = parcel.readString();
                resultCollection.keys = parcel.createStringArrayList();
                resultCollection.details = parcel.createTypedArrayList(ItemDetail.CREATOR);
                resultCollection.records = parcel.createTypedArrayList(ProgressRecord.CREATOR);
                return resultCollection;
            }
            // ParcelableSnapshot reads its own fields through its parcel constructor.
            case 13:
                return new ParcelableSnapshot(parcel);
            // Reads a Uri, an int and a RequestMode name. It then reads a count followed by that
            // many RequestTag names, and finally the flags.
            case 14: {
                Uri uri = (Uri) parcel.readParcelable(LocationRequest.class.getClassLoader());
                int value = parcel.readInt();
                // Enum.valueOf throws IllegalArgumentException for a name that is not a constant
                // and NullPointerException for a null string, so an unknown mode aborts the whole
                // read.
                RequestMode mode = RequestMode.valueOf(parcel.readString());
                int size = parcel.readInt();
                // A negative count makes the ArrayList constructor throw IllegalArgumentException
                // before the loop starts. A count of 0 yields an empty list and reads nothing.
                ArrayList tags = new ArrayList(size);
                // The loop reads exactly size strings. For example, a count of 2 followed by two
                // names gives a two-element list, and the flags are read from the position right
                // after them.
                for (int i = 0; i != size; i++) {
                    tags.add(RequestTag.valueOf(parcel.readString()));
                }
                // The flags are read in place through ParcelableFlags.CREATOR.createFromParcel
                // rather than readParcelable, so no class name is expected before them.
                return new LocationRequest(uri, value, mode, tags, ParcelableFlags.CREATOR.createFromParcel(parcel));
            }
            // Same layout as the LocationRequest branch minus the RequestMode string: Uri, int,
            // tag count and names, then flags.
            case 15: {
                Uri uri = (Uri) parcel.readParcelable(ImageEvent.class.getClassLoader());
                int value = parcel.readInt();
                int size = parcel.readInt();
                ArrayList tags = new ArrayList(size);
                for (int i = 0; i != size; i++) {
                    tags.add(RequestTag.valueOf(parcel.readString()));
                }
                return new ImageEvent(uri, value, tags, ParcelableFlags.CREATOR.createFromParcel(parcel));
            }
            // Two Uris in a row, then the int, the tag list and the flags. The first Uri read
            // becomes the first constructor argument.
            case 16: {
                Uri uri = (Uri) parcel.readParcelable(DualUriRequest.class.getClassLoader());
                Uri secondUri = (Uri) parcel.readParcelable(DualUriRequest.class.getClassLoader());
                int value = parcel.readInt();
                int size = parcel.readInt();
                ArrayList tags = new ArrayList(size);
                for (int i = 0; i != size; i++) {
                    tags.add(RequestTag.valueOf(parcel.readString()));
                }
                return new DualUriRequest(uri, secondUri, value, tags, ParcelableFlags.CREATOR.createFromParcel(parcel));
            }
            // A ParcelableFlags is a single int here. The three request branches above depend on
            // that when they read flags inline.
            case 17:
                return new ParcelableFlags(parcel.readInt());
            // The ParcelableToggle constructor reads its own part first. One byte follows, and any
            // nonzero byte marks it checked.
            case 18: {
                ParcelableToggle parcelableToggle = new ParcelableToggle(parcel);
                parcelableToggle.checked = parcel.readByte() != 0;
                return parcelableToggle;
            }
            // Field 1 is the code, 2 the status and 3 an Intent read through Intent.CREATOR.
            // Absent ints stay 0 and an absent Intent stays null.
            case 19: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                int code = 0;
                int status = 0;
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                ParcelFieldReader.skipField(parcel, header);
                            } else {
                                intent = (Intent) ParcelFieldReader.readParcelable(parcel, header, Intent.CREATOR);
                            }
                        } else {
                            status = ParcelFieldReader.readInt(parcel, header);
                        }
                    } else {
                        code = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new IntentHolder(code, status, intent);
            }
            // Field 1 holds the list and field 2 the name, but the constructor takes name first.
            case 20: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                ArrayList list = null;
                String name = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            ParcelFieldReader.skipField(parcel, header);
                        } else {
                            name = ParcelFieldReader.readString(parcel, header);
                        }
                    } else {
                        list = ParcelFieldReader.readList(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new ListHolder(name, list);
            }
            // Field 2 is a ConnectionResult read with its public CREATOR and field 3 a
            // ParcelableIconStyle. Field 1 is an int index, and the constructor takes the index
            // first.
            case 21: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                ConnectionResult parcelableBounds = null;
                ParcelableIconStyle parcelableIconStyle = null;
                int index = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                ParcelFieldReader.skipField(parcel, header);
                            } else {
                                parcelableIconStyle = (ParcelableIconStyle) ParcelFieldReader.readParcelable(parcel, header, ParcelableIconStyle.CREATOR);
                            }
                        } else {
                            parcelableBounds = (ConnectionResult) ParcelFieldReader.readParcelable(parcel, header, ConnectionResult.CREATOR);
                        }
                    } else {
                        index = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new IndexedHolder(index, parcelableBounds, parcelableIconStyle);
            }
            // The presets on the next lines are immediately followed by reads of the same fields.
            // Every field ends up with the parcel's value, and the read order must match the
            // writer exactly.
            case 22: {
                ParcelableSettings parcelableSettings = new ParcelableSettings(0);
                parcelableSettings.alpha = 255;
                parcelableSettings.number = -2;
                parcelableSettings.maxLength = -2;
                parcelableSettings.maxNumber = -2;
                parcelableSettings.visible = Boolean.TRUE;
                parcelableSettings.kind = parcel.readInt();
                // readSerializable returns whatever object was written, possibly null. These casts
                // to Integer throw ClassCastException if a different type was written, and a
                // written null simply leaves the field null.
                parcelableSettings.primaryColor = (Integer) parcel.readSerializable();
                parcelableSettings.secondaryColor = (Integer) parcel.readSerializable();
                parcelableSettings.primaryStyle = (Integer) parcel.readSerializable();
                parcelableSettings.secondaryStyle = (Integer) parcel.readSerializable();
                parcelableSettings.primaryShape = (Integer) parcel.readSerializable();
                parcelableSettings.secondaryShape = (Integer) parcel.readSerializable();
                parcelableSettings.overlayStyle = (Integer) parcel.readSerializable();
                // alpha, number, maxLength and maxNumber are read as primitive ints, unlike the
                // nullable Integer fields around them, so the parcel must hold an int for each.
                parcelableSettings.alpha = parcel.readInt();
                parcelableSettings.text = parcel.readString();
                parcelableSettings.number = parcel.readInt();
                parcelableSettings.maxLength = parcel.readInt();
                parcelableSettings.maxNumber = parcel.readInt();
                parcelableSettings.description = parcel.readString();
                parcelableSettings.pluralDescription = parcel.readString();
                parcelableSettings.descriptionResource = parcel.readInt();
                parcelableSettings.gravity = (Integer) parcel.readSerializable();
                parcelableSettings.width = (Integer) parcel.readSerializable();
                parcelableSettings.height = (Integer) parcel.readSerializable();
                parcelableSettings.horizontalOffset = (Integer) parcel.readSerializable();
                parcelableSettings.verticalOffset = (Integer) parcel.readSerializable();
                parcelableSettings.innerHorizontalOffset = (Integer) parcel.readSerializable();
                parcelableSettings.innerVerticalOffset = (Integer) parcel.readSerializable();
                parcelableSettings.largeOffset = (Integer) parcel.readSerializable();
                parcelableSettings.additionalHorizontalOffset = (Integer) parcel.readSerializable();
                parcelableSettings.additionalVerticalOffset = (Integer) parcel.readSerializable();
                // visible was preset to Boolean.TRUE but is replaced here, so a null written for
                // it comes back as null rather than true.
                parcelableSettings.visible = (Boolean) parcel.readSerializable();
                // The locale travels as a serialized java.util.Locale object, not as a language
                // tag string.
                parcelableSettings.locale = (Locale) parcel.readSerializable();
                parcelableSettings.autoAdjust = (Boolean) parcel.readSerializable();
                return parcelableSettings;
            }
            // ParcelableStore reads its fields in its own parcel constructor.
            case 23:
                return new ParcelableStore(parcel);
            // Field 1 is a boolean flag and field 2 an IBinder read through
            // ParcelFieldReader.readBinder. An absent binder stays null.
            case 24: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                IBinder binder = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            ParcelFieldReader.skipField(parcel, header);
                        } else {
                            binder = ParcelFieldReader.readBinder(parcel, header);
                        }
                    } else {
                        flag = ParcelFieldReader.readBoolean(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new BinderHolder(flag, binder);
            }
            // Like the single-binder branch, but with a second IBinder under field 3. Field 2
            // fills the first binder slot and field 3 the second.
            case 25: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                IBinder binder = null;
                IBinder secondBinder = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                ParcelFieldReader.skipField(parcel, header);
                            } else {
                                secondBinder = ParcelFieldReader.readBinder(parcel, header);
                            }
                        } else {
                            binder = ParcelFieldReader.readBinder(parcel, header);
                        }
                    } else {
                        flag = ParcelFieldReader.readBoolean(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new DualBinderHolder(flag, binder, secondBinder);
            }
            // Nine fields with ids 2 to 10. Booleans default to false, weight to 0.0f, order to 0
            // and name to null when absent.
            case 26: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                String name = null;
                float weight = 0.0f;
                int order = 0;
                boolean enabled = false;
                boolean visible = false;
                boolean selected = false;
                boolean primary = false;
                boolean expanded = false;
                boolean pinned = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            enabled = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            visible = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            name = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 5:
                            selected = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            // The float field has no dedicated reader, so its size is checked
                            // against 4 bytes here before the raw readFloat.
                            ParcelFieldReader.checkFieldSize(parcel, header, 4);
                            weight = parcel.readFloat();
                            break;
                        case 7:
                            order = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 8:
                            primary = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            expanded = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 10:
                            pinned = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // The constructor order follows the field ids from 2 to 10.
                return new ParcelableStyle(enabled, visible, name, selected, weight, order, primary, expanded, pinned);
            }
            // Both int arrays are created with length 2 and attached to the settings before
            // readIntArray fills them. readIntArray throws if the written length is not 2, so the
            // writer must write exactly two ints per array.
            case 27: {
                EyeSettings eyeSettings = new EyeSettings(0);
                int[] iArr = eyeSettings.leftSelection = new int[2];
                int[] iArr2 = eyeSettings.rightSelection = new int[2];
                eyeSettings.catalog = new EyeImageCatalog();
                // reset runs after the arrays and catalog exist but before any parcel read, so
                // values read afterwards are what the object keeps.
                eyeSettings.reset();
                eyeSettings.mode = parcel.readInt();
                // The arrays are filled in place, so the selections stored on eyeSettings see the
                // parcel's values without being reassigned.
                parcel.readIntArray(iArr);
                parcel.readIntArray(iArr2);
                eyeSettings.sharpness = parcel.readFloat();
                eyeSettings.blend = parcel.readFloat();
                eyeSettings.shift = parcel.readInt();
                eyeSettings.tilt = parcel.readFloat();
                eyeSettings.intensity = parcel.readFloat();
                // Only zero reads as false, so any nonzero int sets invert.
                eyeSettings.invert = parcel.readInt() != 0;
                eyeSettings.hueMode = parcel.readInt();
                eyeSettings.glow = parcel.readFloat();
                eyeSettings.saturation = parcel.readFloat();
                eyeSettings.leftTitle = parcel.readString();
                eyeSettings.rightTitle = parcel.readString();
                return eyeSettings;
            }
            // Both point sets come from one float array, read as x,y pairs for six corners each.
            // The first twelve floats fill leftPoints and the next twelve fill rightPoints.
            case 28: {
                ParcelablePath parcelablePath = new ParcelablePath();
                parcelablePath.leftPoints = new PointSet(7);
                parcelablePath.rightPoints = new PointSet(7);
                // createFloatArray returns null for a negative written length, which makes the
                // first index below throw NullPointerException. An array shorter than 24 floats
                // throws ArrayIndexOutOfBoundsException partway through.
                float[] createFloatArray = parcel.createFloatArray();
                // Indices 0 to 11 set corner1 through corner6 of the left set: even index as x,
                // odd index as y. For example, floats 4 and 5 become corner3.x and corner3.y.
                PointSet pointSet = parcelablePath.leftPoints;
                ((PointF) pointSet.corner1).x = createFloatArray[0];
                ((PointF) pointSet.corner1).y = createFloatArray[1];
                ((PointF) pointSet.corner2).x = createFloatArray[2];
                ((PointF) pointSet.corner2).y = createFloatArray[3];
                ((PointF) pointSet.corner3).x = createFloatArray[4];
                ((PointF) pointSet.corner3).y = createFloatArray[5];
                ((PointF) pointSet.corner4).x = createFloatArray[6];
                ((PointF) pointSet.corner4).y = createFloatArray[7];
                ((PointF) pointSet.corner5).x = createFloatArray[8];
                ((PointF) pointSet.corner5).y = createFloatArray[9];
                ((PointF) pointSet.corner6).x = createFloatArray[10];
                ((PointF) pointSet.corner6).y = createFloatArray[11];
                // Indices 12 to 23 fill the right set the same way, offset by 12. Float 16 is
                // right corner3.x and float 23 is right corner6.y.
                PointSet pointSet2 = parcelablePath.rightPoints;
                ((PointF) pointSet2.corner1).x = createFloatArray[12];
                ((PointF) pointSet2.corner1).y = createFloatArray[13];
                ((PointF) pointSet2.corner2).x = createFloatArray[14];
                ((PointF) pointSet2.corner2).y = createFloatArray[15];
                ((PointF) pointSet2.corner3).x = createFloatArray[16];
                ((PointF) pointSet2.corner3).y = createFloatArray[17];
                ((PointF) pointSet2.corner4).x = createFloatArray[18];
                ((PointF) pointSet2.corner4).y = createFloatArray[19];
                ((PointF) pointSet2.corner5).x = createFloatArray[20];
                ((PointF) pointSet2.corner5).y = createFloatArray[21];
                ((PointF) pointSet2.corner6).x = createFloatArray[22];
                ((PointF) pointSet2.corner6).y = createFloatArray[23];
                return parcelablePath;
            }
            // Every kind outside 0 to 28 lands here and reads three strings under field ids 1, 2
            // and 3. Missing ones stay null.
            default: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                String title = null;
                String subtitle = null;
                String detail = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                ParcelFieldReader.skipField(parcel, header);
                            } else {
                                detail = ParcelFieldReader.readString(parcel, header);
                            }
                        } else {
                            subtitle = ParcelFieldReader.readString(parcel, header);
                        }
                    } else {
                        title = ParcelFieldReader.readString(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new ParcelableTriple(title, subtitle, detail);
            }
        }
    }

    /**
     * Gives Parcel's typed-array helpers an array whose component type matches what
     * createFromParcel returns for the same kind. This keeps elements storable without
     * ArrayStoreException.
     */
    @Override
    public final Object[] newArray(int size) {
        // The mapping must stay in step with createFromParcel, including the default branch
        // returning ParcelableTriple for any unlisted kind.
        switch (this.kind) {
            case 0:
                return new IntentSenderRequest[size];
            case 1:
                return new SavedTextState[size];
            case 2:
                return new MediaSessionState[size];
            case 3:
                return new MediaBundleHolder[size];
            case 4:
                return new MediaBundleWrapper[size];
            case 5:
                return new MediaTrackEntry[size];
            case 6:
                return new MediaPlaybackInfo[size];
            case 7:
                return new MediaAttributes[size];
            case 8:
                return new MediaDescriptorSettings[size];
            case 9:
                return new ItemHeader[size];
            case 10:
                return new ItemDetail[size];
            case 11:
                return new ProgressRecord[size];
            case 12:
                return new ResultCollection[size];
            case 13:
                return new ParcelableSnapshot[size];
            case 14:
                return new LocationRequest[size];
            case 15:
                return new ImageEvent[size];
            case 16:
                return new DualUriRequest[size];
            case 17:
                return new ParcelableFlags[size];
            case 18:
                return new ParcelableToggle[size];
            case 19:
                return new IntentHolder[size];
            case 20:
                return new ListHolder[size];
            case 21:
                return new IndexedHolder[size];
            case 22:
                return new ParcelableSettings[size];
            case 23:
                return new ParcelableStore[size];
            case 24:
                return new BinderHolder[size];
            case 25:
                return new DualBinderHolder[size];
            case 26:
                return new ParcelableStyle[size];
            case 27:
                return new EyeSettings[size];
            case 28:
                return new ParcelablePath[size];
            // Matches the default branch of createFromParcel, so a creator built with an
            // unexpected kind is consistent in both methods.
            default:
                return new ParcelableTriple[size];
        }
    }
}
