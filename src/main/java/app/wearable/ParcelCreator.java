/*
 * Rebuilds objects of classes from the com.google.android.gms.wearable packages out of a Parcel,
 * with one creator instance per target class picked by the integer given to the constructor.
 * newArray and createFromParcel both switch on that same integer. Codes 0 through 28 each name one
 * class, and every other value, negative ones included, falls through to zzfb. Each
 * createFromParcel branch follows one pattern: take an end position from b_2.W, read int headers
 * until the parcel position reaches it, and route each header by its low 16 bits to a b_2 reader.
 * It then passes the end to b_2.o and calls the class constructor with the collected values, so
 * any field absent from the parcel keeps its Java default of null, 0 or false.
 */
package app.wearable;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.wearable.AppTheme;
import com.google.android.gms.wearable.ConnectionConfiguration;
import com.google.android.gms.wearable.internal.DataItemAssetParcelable;
import com.google.android.gms.wearable.internal.zzas;
import com.google.android.gms.wearable.internal.zzb;
import com.google.android.gms.wearable.internal.zzbj;
import com.google.android.gms.wearable.internal.zzbu;
import com.google.android.gms.wearable.internal.zzca;
import com.google.android.gms.wearable.internal.zzcc;
import com.google.android.gms.wearable.internal.zzcg;
import com.google.android.gms.wearable.internal.zzcj;
import com.google.android.gms.wearable.internal.zzcl;
import com.google.android.gms.wearable.internal.zzdo;
import com.google.android.gms.wearable.internal.zzdr;
import com.google.android.gms.wearable.internal.zzdt;
import com.google.android.gms.wearable.internal.zzdv;
import com.google.android.gms.wearable.internal.zzdx;
import com.google.android.gms.wearable.internal.zzdz;
import com.google.android.gms.wearable.internal.zzeb;
import com.google.android.gms.wearable.internal.zzed;
import com.google.android.gms.wearable.internal.zzef;
import com.google.android.gms.wearable.internal.zzei;
import com.google.android.gms.wearable.internal.zzek;
import com.google.android.gms.wearable.internal.zzem;
import com.google.android.gms.wearable.internal.zzen;
import com.google.android.gms.wearable.internal.zzep;
import com.google.android.gms.wearable.internal.zzer;
import com.google.android.gms.wearable.internal.zzet;
import com.google.android.gms.wearable.internal.zzev;
import com.google.android.gms.wearable.internal.zzex;
import com.google.android.gms.wearable.internal.zzez;
import com.google.android.gms.wearable.internal.zzfb;
import com.google.android.gms.wearable.internal.zzhg;

import org.osmdroid.tileprovider.modules.b_2;

import java.util.ArrayList;

/**
 * The raw Parcelable.Creator type lets one class hand back many unrelated element types. The final
 * type field fixes the target class for the lifetime of the instance, so separate instances are
 * needed for separate classes.
 */
public final class ParcelCreator implements Parcelable.Creator {
    // Selects which parcelable class this creator reads and allocates.
    final public int type;

    /**
     * No range check is made here. Any int is accepted, and any value outside 0..28 later behaves
     * exactly like the default branches in both methods.
     */
    public ParcelCreator(int type) {
        this.type = type;
    }

    /**
     * The returned array's runtime element type must match what createFromParcel builds for the
     * same code. For example, type 9 yields a DataItemAssetParcelable[] here and a
     * DataItemAssetParcelable there.
     */
    @Override
    final public Object[] newArray(int size) {
        // To add a class, give it a new case number in both switches, placed before default.
        // Otherwise the new code is silently treated as zzfb.
        switch (type) {
            case 0:
                return new zzas[size];
            case 1:
                return new zzbj[size];
            case 2:
                return new zzbu[size];
            case 3:
                return new zzb[size];
            case 4:
                return new zzca[size];
            case 5:
                return new zzcc[size];
            case 6:
                return new zzcg[size];
            case 7:
                return new zzcj[size];
            case 8:
                return new zzcl[size];
            case 9:
                return new DataItemAssetParcelable[size];
            case 10:
                return new zzdo[size];
            case 11:
                return new zzdr[size];
            case 12:
                return new zzdt[size];
            case 13:
                return new zzdv[size];
            case 14:
                return new zzdx[size];
            case 15:
                return new zzdz[size];
            case 16:
                return new zzeb[size];
            case 17:
                return new zzed[size];
            case 18:
                return new zzef[size];
            case 19:
                return new zzei[size];
            case 20:
                return new zzek[size];
            case 21:
                return new zzem[size];
            case 22:
                return new zzen[size];
            case 23:
                return new zzep[size];
            case 24:
                return new zzer[size];
            case 25:
                return new zzet[size];
            case 26:
                return new zzev[size];
            case 27:
                return new zzex[size];
            case 28:
                return new zzez[size];
            // Reached for every code above 28 or below 0, for example type 29 or -1. It mirrors
            // the default branch of createFromParcel.
            default:
                return new zzfb[size];
        }
    }

    // Each field header carries its field id in the low 16 bits; unknown fields are skipped.
    @Override
    final public Object createFromParcel(Parcel parcel) {
        // The case numbers here are the same codes as in newArray. A change to one switch has to
        // be repeated in the other.
        switch (type) {
            case 0: {
                // The loop below compares the parcel's dataPosition against this value, so it is
                // the position at which this object's fields stop.
                int end = b_2.W(parcel);
                ArrayList listField3 = null;
                String stringField2 = null;
                // readInt moves the position forward by four bytes, and the next header is then
                // read wherever the b_2 call for the current field leaves the position. If one
                // field id appears twice, the later value overwrites the earlier one; for example,
                // an id-2 string "a" followed by an id-2 string "b" leaves "b".
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting to char keeps only the low 16 bits as an unsigned value from 0 to
                    // 65535. For example, a header of 0x00080003 becomes 3 and selects field 3,
                    // while the upper 16 bits play no part in the choice.
                    switch ((char) header) {
                        case 2:
                            stringField2 = b_2.j(parcel, header);
                            continue;
                        case 3:
                            // The list elements are built through zzhg.CREATOR rather than through
                            // this creator. If field 3 is absent, the list stays null, not empty.
                            listField3 = b_2.m(parcel, header, zzhg.CREATOR);
                            continue;
                        default:
                            // Every id other than 2 and 3 goes here, including id 1, which this
                            // branch never reads.
                            b_2.O(parcel, header);
                            continue;
                    }
                }
                // Called only after the loop has stopped, with the position at or beyond end, and
                // always before the object is constructed.
                b_2.o(parcel, end);
                // The arguments follow field-id order, string id 2 then list id 3, even though the
                // locals are declared in the other order.
                return new zzas(stringField2, listField3);
            }
            case 1: {
                int end = b_2.W(parcel);
                zzbu parcelableField2 = null;
                int intField3 = 0;
                int intField4 = 0;
                int intField5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // In these switches, break and continue have the same effect. No statement
                    // follows the switch inside the loop, so either one goes straight back to the
                    // while test.
                    switch ((char) header) {
                        case 2:
                            // The nested value comes from zzbu.CREATOR through b_2.i and is then
                            // cast. The cast throws ClassCastException if that creator returns an
                            // object of another class.
                            parcelableField2 = (zzbu) b_2.i(parcel, header, zzbu.CREATOR);
                            break;
                        case 3:
                            intField3 = b_2.K(parcel, header);
                            break;
                        case 4:
                            intField4 = b_2.K(parcel, header);
                            break;
                        case 5:
                            intField5 = b_2.K(parcel, header);
                            break;
                        default:
                            b_2.O(parcel, header);
                            continue;
                    }
                }
                b_2.o(parcel, end);
                // Any of the three int fields missing from the parcel is passed as 0, and a
                // missing nested zzbu is passed as null.
                return new zzbj(parcelableField2, intField3, intField4, intField5);
            }
            case 2: {
                int end = b_2.W(parcel);
                String stringField2 = null;
                String stringField3 = null;
                String stringField4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // All three fields are strings read the same way, so a parcel that carries
                    // only id 3 yields a zzbu with the first and third arguments null.
                    switch ((char) header) {
                        case 2:
                            stringField2 = b_2.j(parcel, header);
                            continue;
                        case 3:
                            stringField3 = b_2.j(parcel, header);
                            continue;
                        case 4:
                            stringField4 = b_2.j(parcel, header);
                            continue;
                        default:
                            b_2.O(parcel, header);
                            continue;
                    }
                }
                b_2.o(parcel, end);
                return new zzbu(stringField2, stringField3, stringField4);
            }
            case 3: {
                int end = b_2.W(parcel);
                String stringField1 = null;
                boolean flagField2 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Field ids start at 1 in this branch, unlike the id-2 start used by most
                    // other branches.
                    switch ((char) header) {
                        case 1:
                            stringField1 = b_2.j(parcel, header);
                            break;
                        case 2:
                            // A flag absent from the parcel stays false.
                            flagField2 = b_2.H(parcel, header);
                            break;
                        default:
                            b_2.O(parcel, header);
                            continue;
                    }
                }
                b_2.o(parcel, end);
                return new zzb(stringField1, flagField2);
            }
            case 4: {
                int end = b_2.W(parcel);
                int intField2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // This if/else is a switch with a single case: only id 2 is read, and ids 0,
                    // 1, 3 and above go to b_2.O.
                    if (((char) header) != 2) {
                        b_2.O(parcel, header);
                    } else {
                        intField2 = b_2.K(parcel, header);
                    }
                }
                b_2.o(parcel, end);
                return new zzca(intField2);
            }
            case 5: {
                int end = b_2.W(parcel);
                int intField2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Same single-int layout as type 4, but it builds zzcc. The two branches are
                    // separate, so a change to one does not carry over to the other.
                    if (((char) header) != 2) {
                        b_2.O(parcel, header);
                    } else {
                        intField2 = b_2.K(parcel, header);
                    }
                }
                b_2.o(parcel, end);
                return new zzcc(intField2);
            }
            case 6: {
                int end = b_2.W(parcel);
                int intField2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Same single-int layout as types 4 and 5, building zzcg.
                    if (((char) header) != 2) {
                        b_2.O(parcel, header);
                    } else {
                        intField2 = b_2.K(parcel, header);
                    }
                }
                b_2.o(parcel, end);
                return new zzcg(intField2);
            }
            case 7: {
                int end = b_2.W(parcel);
                int intField1 = 0;
                String stringField2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 1 and 2 are read here. An int field numbered 2 in another branch has no
                    // bearing on this one.
                    switch ((char) header) {
                        case 1:
                            intField1 = b_2.K(parcel, header);
                            break;
                        case 2:
                            stringField2 = b_2.j(parcel, header);
                            continue;
                        default:
                            b_2.O(parcel, header);
                            continue;
                    }
                }
                b_2.o(parcel, end);
                return new zzcj(intField1, stringField2);
            }
            case 8: {
                int end = b_2.W(parcel);
                ArrayList listField6 = null;
                int intField1 = 0;
                boolean flagField2 = false;
                boolean flagField3 = false;
                boolean flagField4 = false;
                boolean flagField5 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Six fields arrive here: an int at id 1, four flags at ids 2 to 5, and a list
                    // at id 6. The flags are matched strictly by id, so a parcel with id 4 but no
                    // id 3 sets flagField4 only.
                    switch ((char) header) {
                        case 1:
                            intField1 = b_2.K(parcel, header);
                            continue;
                        case 2:
                            flagField2 = b_2.H(parcel, header);
                            continue;
                        case 3:
                            flagField3 = b_2.H(parcel, header);
                            continue;
                        case 4:
                            flagField4 = b_2.H(parcel, header);
                            continue;
                        case 5:
                            flagField5 = b_2.H(parcel, header);
                            continue;
                        case 6:
                            // The list elements are built through zzb.CREATOR. zzb is also the
                            // class that type 3 of this creator produces.
                            listField6 = b_2.m(parcel, header, zzb.CREATOR);
                            break;
                        default:
                            b_2.O(parcel, header);
                            continue;
                    }
                }
                b_2.o(parcel, end);
                // listField6 is declared first but passed last, matching its field id of 6.
                return new zzcl(intField1, flagField2, flagField3, flagField4, flagField5, listField6);
            }
            case 9: {
                int end = b_2.W(parcel);
                String stringField2 = null;
                String stringField3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            stringField2 = b_2.j(parcel, header);
                            continue;
                        case 3:
                            stringField3 = b_2.j(parcel, header);
                            continue;
                        default:
                            b_2.O(parcel, header);
                            continue;
                    }
                }
                b_2.o(parcel, end);
                // The two strings are passed in id order, 2 then 3. Either one is null when
                // absent.
                return new DataItemAssetParcelable(stringField2, stringField3);
            }
            case 10: {
                int end = b_2.W(parcel);
                Uri uri = null;
                Bundle bundle = null;
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 2, 4 and 5 are read. Id 3 has no case, so a field with id 3 goes to
                    // b_2.O like any unknown field.
                    switch ((char) header) {
                        case 2:
                            // The Uri is built through Uri.CREATOR and cast. The Bundle and the
                            // byte array below are each read by their own b_2 call without a
                            // creator.
                            uri = (Uri) b_2.i(parcel, header, Uri.CREATOR);
                            continue;
                        case 4:
                            bundle = b_2.f(parcel, header);
                            continue;
                        case 5:
                            bytes = b_2.g(parcel, header);
                            continue;
                        default:
                            b_2.O(parcel, header);
                            continue;
                    }
                }
                b_2.o(parcel, end);
                // Any of the three arguments may be null if its field was missing from the parcel.
                return new zzdo(uri, bundle, bytes);
            }
            case 11: {
                int end = b_2.W(parcel);
                int intField2 = 0;
                int intField3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Both ints are read the same way, so swapping the ids in the parcel swaps the
                    // constructor arguments.
                    switch ((char) header) {
                        case 2:
                            intField2 = b_2.K(parcel, header);
                            break;
                        case 3:
                            intField3 = b_2.K(parcel, header);
                            break;
                        default:
                            b_2.O(parcel, header);
                            continue;
                    }
                }
                b_2.o(parcel, end);
                return new zzdr(intField2, intField3);
            }
            case 12: {
                int end = b_2.W(parcel);
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The only field read here has id 1, so a byte array under id 2 goes to b_2.O
                    // and the result holds null.
                    if (((char) header) != 1) {
                        b_2.O(parcel, header);
                    } else {
                        bytes = b_2.g(parcel, header);
                    }
                }
                b_2.o(parcel, end);
                return new zzdt(bytes);
            }
            case 13: {
                int end = b_2.W(parcel);
                ArrayList listField3 = null;
                int intField2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            intField2 = b_2.K(parcel, header);
                            continue;
                        case 3:
                            // The list elements are zzas, the class that type 0 of this creator
                            // builds, but they are created through zzas.CREATOR.
                            listField3 = b_2.m(parcel, header, zzas.CREATOR);
                            break;
                        default:
                            b_2.O(parcel, header);
                            continue;
                    }
                }
                b_2.o(parcel, end);
                return new zzdv(intField2, listField3);
            }
            case 14: {
                int end = b_2.W(parcel);
                int intField2 = 0;
                AppTheme appTheme = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            intField2 = b_2.K(parcel, header);
                            break;
                        case 3:
                            // The AppTheme is built through AppTheme.CREATOR and cast. It stays
                            // null when id 3 is absent.
                            appTheme = (AppTheme) b_2.i(parcel, header, AppTheme.CREATOR);
                            break;
                        default:
                            b_2.O(parcel, header);
                            continue;
                    }
                }
                b_2.o(parcel, end);
                return new zzdx(intField2, appTheme);
            }
            case 15: {
                int end = b_2.W(parcel);
                int intField1 = 0;
                boolean flagField2 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // This branch numbers its fields 1 and 2, like type 3, instead of starting at
                    // 2.
                    switch ((char) header) {
                        case 1:
                            intField1 = b_2.K(parcel, header);
                            continue;
                        case 2:
                            flagField2 = b_2.H(parcel, header);
                            break;
                        default:
                            b_2.O(parcel, header);
                            continue;
                    }
                }
                b_2.o(parcel, end);
                return new zzdz(intField1, flagField2);
            }
            case 16: {
                int end = b_2.W(parcel);
                int intField2 = 0;
                zzas parcelableField3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            intField2 = b_2.K(parcel, header);
                            break;
                        case 3:
                            // Carries a single nested zzas rather than the list that type 13
                            // carries.
                            parcelableField3 = (zzas) b_2.i(parcel, header, zzas.CREATOR);
                            break;
                        default:
                            b_2.O(parcel, header);
                            continue;
                    }
                }
                b_2.o(parcel, end);
                return new zzeb(intField2, parcelableField3);
            }
            case 17: {
                int end = b_2.W(parcel);
                int intField2 = 0;
                ParcelFileDescriptor parcelFileDescriptor = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Types 17, 18 and the default branch share this int-plus-ParcelFileDescriptor
                    // layout but build three different classes: zzed, zzef and zzfb.
                    switch ((char) header) {
                        case 2:
                            intField2 = b_2.K(parcel, header);
                            break;
                        case 3:
                            // The descriptor is built through ParcelFileDescriptor.CREATOR and
                            // cast. It stays null when id 3 is missing.
                            parcelFileDescriptor = (ParcelFileDescriptor) b_2.i(parcel, header,
                                    ParcelFileDescriptor.CREATOR);
                            break;
                        default:
                            b_2.O(parcel, header);
                            continue;
                    }
                }
                b_2.o(parcel, end);
                return new zzed(intField2, parcelFileDescriptor);
            }
            case 18: {
                int end = b_2.W(parcel);
                int intField2 = 0;
                ParcelFileDescriptor parcelFileDescriptor = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            intField2 = b_2.K(parcel, header);
                            break;
                        case 3:
                            // The same read as in type 17, with the result passed to zzef instead.
                            parcelFileDescriptor = (ParcelFileDescriptor) b_2.i(parcel, header,
                                    ParcelFileDescriptor.CREATOR);
                            break;
                        default:
                            b_2.O(parcel, header);
                            continue;
                    }
                }
                b_2.o(parcel, end);
                return new zzef(intField2, parcelFileDescriptor);
            }
            case 19: {
                int end = b_2.W(parcel);
                int intField2 = 0;
                boolean flagField3 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // An int at id 2 and a flag at id 3. A missing flag is passed as false.
                    switch ((char) header) {
                        case 2:
                            intField2 = b_2.K(parcel, header);
                            continue;
                        case 3:
                            flagField3 = b_2.H(parcel, header);
                            break;
                        default:
                            b_2.O(parcel, header);
                            continue;
                    }
                }
                b_2.o(parcel, end);
                return new zzei(intField2, flagField3);
            }
            case 20: {
                int end = b_2.W(parcel);
                int intField2 = 0;
                boolean flagField3 = false;
                boolean flagField4 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Three fields are read: an int at id 2 and flags at ids 3 and 4.
                    switch ((char) header) {
                        case 2:
                            intField2 = b_2.K(parcel, header);
                            break;
                        case 3:
                            flagField3 = b_2.H(parcel, header);
                            continue;
                        case 4:
                            flagField4 = b_2.H(parcel, header);
                            continue;
                        default:
                            // No continue follows this call. Control leaves the switch and returns
                            // to the while test, the same as in the other branches.
                            b_2.O(parcel, header);
                    }
                }
                b_2.o(parcel, end);
                return new zzek(intField2, flagField3, flagField4);
            }
            case 21: {
                int end = b_2.W(parcel);
                int intField2 = 0;
                boolean flagField3 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            intField2 = b_2.K(parcel, header);
                            continue;
                        case 3:
                            flagField3 = b_2.H(parcel, header);
                            break;
                        default:
                            b_2.O(parcel, header);
                            continue;
                    }
                }
                b_2.o(parcel, end);
                return new zzem(intField2, flagField3);
            }
            case 22: {
                int end = b_2.W(parcel);
                int intField2 = 0;
                String stringField3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // An int at id 2 and a string at id 3. The string is passed as null when
                    // absent.
                    switch ((char) header) {
                        case 2:
                            intField2 = b_2.K(parcel, header);
                            break;
                        case 3:
                            stringField3 = b_2.j(parcel, header);
                            continue;
                        default:
                            b_2.O(parcel, header);
                            continue;
                    }
                }
                b_2.o(parcel, end);
                return new zzen(intField2, stringField3);
            }
            case 23: {
                int end = b_2.W(parcel);
                int intField2 = 0;
                ConnectionConfiguration connectionConfiguration = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            intField2 = b_2.K(parcel, header);
                            break;
                        case 3:
                            // The nested ConnectionConfiguration is read through its CREATOR and
                            // cast. It is null when id 3 is missing.
                            connectionConfiguration = (ConnectionConfiguration) b_2.i(parcel, header,
                                    ConnectionConfiguration.CREATOR);
                            break;
                        default:
                            b_2.O(parcel, header);
                            continue;
                    }
                }
                b_2.o(parcel, end);
                return new zzep(intField2, connectionConfiguration);
            }
            case 24: {
                int end = b_2.W(parcel);
                int intField2 = 0;
                ConnectionConfiguration[] connectionConfigurations = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            intField2 = b_2.K(parcel, header);
                            break;
                        case 3:
                            // b_2.l receives ConnectionConfiguration.CREATOR and its result is
                            // cast to an array, unlike the b_2.i calls that return a single
                            // object. The array is null when id 3 is absent.
                            connectionConfigurations = (ConnectionConfiguration[]) b_2.l(parcel, header,
                                    ConnectionConfiguration.CREATOR);
                            break;
                        default:
                            b_2.O(parcel, header);
                            continue;
                    }
                }
                b_2.o(parcel, end);
                return new zzer(intField2, connectionConfigurations);
            }
            case 25: {
                int end = b_2.W(parcel);
                int intField2 = 0;
                ArrayList listField3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            intField2 = b_2.K(parcel, header);
                            break;
                        case 3:
                            // The same zzhg element list that type 0 reads at id 3, here paired
                            // with an int at id 2 instead of a string.
                            listField3 = b_2.m(parcel, header, zzhg.CREATOR);
                            break;
                        default:
                            b_2.O(parcel, header);
                            continue;
                    }
                }
                b_2.o(parcel, end);
                return new zzet(intField2, listField3);
            }
            case 26: {
                int end = b_2.W(parcel);
                int intField2 = 0;
                zzdo parcelableField3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            intField2 = b_2.K(parcel, header);
                            break;
                        case 3:
                            // The nested zzdo is created through zzdo.CREATOR. zzdo is the class
                            // that type 10 of this creator builds.
                            parcelableField3 = (zzdo) b_2.i(parcel, header, zzdo.CREATOR);
                            break;
                        default:
                            b_2.O(parcel, header);
                            continue;
                    }
                }
                b_2.o(parcel, end);
                return new zzev(intField2, parcelableField3);
            }
            case 27: {
                int end = b_2.W(parcel);
                int intField2 = 0;
                String stringField3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Same int-plus-string layout as type 22, but it builds zzex.
                    switch ((char) header) {
                        case 2:
                            intField2 = b_2.K(parcel, header);
                            break;
                        case 3:
                            stringField3 = b_2.j(parcel, header);
                            continue;
                        default:
                            b_2.O(parcel, header);
                            continue;
                    }
                }
                b_2.o(parcel, end);
                return new zzex(intField2, stringField3);
            }
            case 28: {
                int end = b_2.W(parcel);
                int intField1 = 0;
                ArrayList listField2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 1 and 2 here: an int, then a list whose elements come from zzdt.CREATOR.
                    // zzdt is the class that type 12 builds.
                    switch ((char) header) {
                        case 1:
                            intField1 = b_2.K(parcel, header);
                            break;
                        case 2:
                            listField2 = b_2.m(parcel, header, zzdt.CREATOR);
                            break;
                        default:
                            b_2.O(parcel, header);
                            continue;
                    }
                }
                b_2.o(parcel, end);
                return new zzez(intField1, listField2);
            }
            // Reached for every code outside 0..28 and builds zzfb, matching the default of
            // newArray. An unexpected code therefore still produces an object instead of an
            // exception.
            default: {
                int end = b_2.W(parcel);
                int intField2 = 0;
                ParcelFileDescriptor parcelFileDescriptor = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            intField2 = b_2.K(parcel, header);
                            break;
                        case 3:
                            parcelFileDescriptor = (ParcelFileDescriptor) b_2.i(parcel, header,
                                    ParcelFileDescriptor.CREATOR);
                            break;
                        default:
                            b_2.O(parcel, header);
                            continue;
                    }
                }
                b_2.o(parcel, end);
                // As in the other branches, the arguments follow field-id order. The descriptor is
                // null if id 3 never appeared.
                return new zzfb(intField2, parcelFileDescriptor);
            }
        }
    }
}
