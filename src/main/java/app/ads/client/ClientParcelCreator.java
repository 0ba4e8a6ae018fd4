/*
 * Rebuilds one of twelve ads client parcel types from a Parcel, picked by the kind fixed at
 * construction. Every branch of createFromParcel follows one pattern: the value from b_2.W bounds
 * a loop that reads an int header per field, takes its low 16 bits as the field id, hands the
 * parcel and header to the b_2 call for that slot, and sends ids it has no slot for to b_2.O.
 * After the loop b_2.o gets the same bound, and the gathered values go to the type's constructor.
 * newArray maps each kind to an array of the same type, so the two switches must change together.
 */
package app.ads.client;

import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzc;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzee;
import com.google.android.gms.ads.internal.client.zzey;
import com.google.android.gms.ads.internal.client.zzfs;
import com.google.android.gms.ads.internal.client.zzfu;
import com.google.android.gms.ads.internal.client.zzfx;
import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.ads.internal.client.zzt;
import com.google.android.gms.ads.internal.client.zzv;
import com.google.android.gms.ads.internal.client.zzx;

import org.osmdroid.tileprovider.modules.b_2;

import java.util.ArrayList;

/**
 * Creates the ads client parcel types; {@link #kind} selects which one.
 */
public final class ClientParcelCreator implements Parcelable.Creator {
    /**
     * Picks the branch in both createFromParcel and newArray: 0 to 10 each select one type, and
     * any other value, negatives included, selects zzx. Being final, it ties one creator instance
     * to one type for its whole life.
     */
    public final int kind;

    /**
     * No range check is made here; an out-of-range kind is accepted and later falls to the default
     * branches.
     */
    public ClientParcelCreator(int paramInt) {
        this.kind = paramInt;
    }

    /**
     * Fields absent from the parcel keep their defaults (null, 0, 0L or false). When an id appears
     * twice the later value wins, because each slot is a plain assignment inside the loop.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Holds the value from b_2.W; the field loop runs while the data position is below it, and
        // b_2.o receives it once the loop stops.
        int readHeader;
        int i = this.kind;
        switch (i) {
            case 0: {
                readHeader = b_2.W(parcel);
                String firstString = null;
                String secondString = null;
                // Casting the header to char keeps only its low 16 bits as the id: a header of
                // 0x00100002 gives id 2 and fills secondString, while the full int still reaches
                // b_2.j.
                while (parcel.dataPosition() < readHeader) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c != 1) {
                        if (c != 2) {
                            b_2.O(parcel, readInt);
                        } else {
                            secondString = b_2.j(parcel, readInt);
                        }
                    } else {
                        firstString = b_2.j(parcel, readInt);
                    }
                }
                // Runs only once the data position has reached or passed the bound, so it sees
                // where the field loop stopped.
                b_2.o(parcel, readHeader);
                // Id 1 becomes the first argument and id 2 the second; either stays null if its id
                // never appears.
                return new zzc(firstString, secondString);
            }
            // Only id 2 has a slot; every other id, id 1 included, goes to b_2.O, so a parcel
            // without id 2 yields zzee(0).
            case 1: {
                readHeader = b_2.W(parcel);
                int value = 0;
                while (parcel.dataPosition() < readHeader) {
                    int readInt = parcel.readInt();
                    if ((char) readInt != 2) {
                        b_2.O(parcel, readInt);
                    } else {
                        value = b_2.K(parcel, readInt);
                    }
                }
                b_2.o(parcel, readHeader);
                return new zzee(value);
            }
            // Ids 1 and 2 are ints and id 3 is a string; any other id goes to b_2.O.
            case 2: {
                readHeader = b_2.W(parcel);
                String text = null;
                int id = 0;
                int count = 0;
                while (parcel.dataPosition() < readHeader) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                b_2.O(parcel, readInt);
                            } else {
                                text = b_2.j(parcel, readInt);
                            }
                        } else {
                            count = b_2.K(parcel, readInt);
                        }
                    } else {
                        id = b_2.K(parcel, readInt);
                    }
                }
                b_2.o(parcel, readHeader);
                // Argument order differs from id order: the id 3 string comes first. Ids 1=5, 2=7,
                // 3="x" build zzey("x", 5, 7).
                return new zzey(text, id, count);
            }
            // Ids 1 to 5 cover an int, two strings, a nested zze and a raw IBinder; the nested
            // slot lets a zze contain another zze.
            case 3: {
                readHeader = b_2.W(parcel);
                int intValue = 0;
                String firstString = null;
                String secondString = null;
                zze nested = null;
                IBinder binder = null;
                while (parcel.dataPosition() < readHeader) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                if (c != 4) {
                                    if (c != 5) {
                                        b_2.O(parcel, readInt);
                                    } else {
                                        // Stored as a plain IBinder, not wrapped in any interface.
                                        binder = b_2.J(parcel, readInt);
                                    }
                                } else {
                                    // Read through zze.CREATOR rather than through this creator,
                                    // so the nested value is decoded by that type's own creator.
                                    nested = (zze) b_2.i(parcel, readInt, zze.CREATOR);
                                }
                            } else {
                                secondString = b_2.j(parcel, readInt);
                            }
                        } else {
                            firstString = b_2.j(parcel, readInt);
                        }
                    } else {
                        intValue = b_2.K(parcel, readInt);
                    }
                }
                b_2.o(parcel, readHeader);
                // Arguments follow id order 1 to 5, so intValue is first and binder last.
                return new zze(intValue, firstString, secondString, nested, binder);
            }
            // Two ints, id 1 then id 2, passed to the constructor in that same order; both default
            // to 0.
            case 4: {
                readHeader = b_2.W(parcel);
                int adState = 0;
                int httpSessionId = 0;
                while (parcel.dataPosition() < readHeader) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c != 1) {
                        if (c != 2) {
                            b_2.O(parcel, readInt);
                        } else {
                            httpSessionId = b_2.K(parcel, readInt);
                        }
                    } else {
                        adState = b_2.K(parcel, readInt);
                    }
                }
                b_2.o(parcel, readHeader);
                return new zzfs(adState, httpSessionId);
            }
            // Only id 15 is kept; ids 1 to 14 and any others go to b_2.O, so a parcel lacking id
            // 15 gives zzfu(null).
            case 5: {
                readHeader = b_2.W(parcel);
                String value = null;
                while (parcel.dataPosition() < readHeader) {
                    int readInt = parcel.readInt();
                    if ((char) readInt != 15) {
                        b_2.O(parcel, readInt);
                    } else {
                        value = b_2.j(parcel, readInt);
                    }
                }
                b_2.o(parcel, readHeader);
                return new zzfu(value);
            }
            // Ids start at 2 here: id 1, like any id above 4, goes to b_2.O. The flags are
            // declared in reverse, yet the constructor takes ids 2, 3 and 4 in that order.
            case 6: {
                readHeader = b_2.W(parcel);
                boolean thirdFlag = false;
                boolean secondFlag = false;
                boolean firstFlag = false;
                while (parcel.dataPosition() < readHeader) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c != 2) {
                        if (c != 3) {
                            if (c != 4) {
                                b_2.O(parcel, readInt);
                            } else {
                                thirdFlag = b_2.H(parcel, readInt);
                            }
                        } else {
                            secondFlag = b_2.H(parcel, readInt);
                        }
                    } else {
                        firstFlag = b_2.H(parcel, readInt);
                    }
                }
                b_2.o(parcel, readHeader);
                return new zzfx(firstFlag, secondFlag, thirdFlag);
            }
            // Twenty-six fields with ids 1 to 26, and the zzm constructor takes them in exactly
            // that id order, so a new field needs both a case here and the matching argument
            // position. Ids 2 and 26 are longs, 3, 13 and 14 bundles, 5, 15 and 22 lists, and 10,
            // 11 and 19 nested parcelables read with their own CREATOR.
            case 7: {
                readHeader = b_2.W(parcel);
                long initStartTime = 0L;
                long secondLong = 0L;
                int firstInt = 0;
                int secondInt = 0;
                boolean firstFlag = false;
                int thirdInt = 0;
                boolean childStatus = false;
                boolean secondFlag = false;
                int fourthInt = 0;
                int versionCode = 0;
                int fifthInt = 0;
                Bundle extras = null;
                ArrayList firstList = null;
                String mediation = null;
                zzfu stringParcel = null;
                Location initLocation = null;
                String rewarded = null;
                Bundle info = null;
                Bundle refreshedAt = null;
                ArrayList keywords = null;
                String reward = null;
                String content = null;
                zzc stringPair = null;
                String lastAdWebViewState = null;
                ArrayList videoOptions = null;
                String extraString = null;
                while (parcel.dataPosition() < readHeader) {
                    int readInt = parcel.readInt();
                    // A switch on the char id stands in for the nested ifs of the smaller types;
                    // id 0 and any id above 26 reach the default branch.
                    switch ((char) readInt) {
                        case 1:
                            firstInt = b_2.K(parcel, readInt);
                            break;
                        case 2:
                            initStartTime = b_2.L(parcel, readInt);
                            break;
                        case 3:
                            extras = b_2.f(parcel, readInt);
                            break;
                        case 4:
                            secondInt = b_2.K(parcel, readInt);
                            break;
                        case 5:
                            firstList = b_2.k(parcel, readInt);
                            break;
                        case 6:
                            firstFlag = b_2.H(parcel, readInt);
                            break;
                        case 7:
                            thirdInt = b_2.K(parcel, readInt);
                            break;
                        case 8:
                            childStatus = b_2.H(parcel, readInt);
                            break;
                        case 9:
                            mediation = b_2.j(parcel, readInt);
                            break;
                        case 10:
                            stringParcel = (zzfu) b_2.i(parcel, readInt, zzfu.CREATOR);
                            break;
                        case 11:
                            // Uses the platform's Location.CREATOR, so this slot decodes an
                            // android.location.Location.
                            initLocation = (Location) b_2.i(parcel, readInt, Location.CREATOR);
                            break;
                        case 12:
                            rewarded = b_2.j(parcel, readInt);
                            break;
                        case 13:
                            info = b_2.f(parcel, readInt);
                            break;
                        case 14:
                            refreshedAt = b_2.f(parcel, readInt);
                            break;
                        case 15:
                            keywords = b_2.k(parcel, readInt);
                            break;
                        case 16:
                            reward = b_2.j(parcel, readInt);
                            break;
                        case 17:
                            content = b_2.j(parcel, readInt);
                            break;
                        case 18:
                            secondFlag = b_2.H(parcel, readInt);
                            break;
                        case 19:
                            stringPair = (zzc) b_2.i(parcel, readInt, zzc.CREATOR);
                            break;
                        case 20:
                            fourthInt = b_2.K(parcel, readInt);
                            break;
                        case 21:
                            lastAdWebViewState = b_2.j(parcel, readInt);
                            break;
                        case 22:
                            videoOptions = b_2.k(parcel, readInt);
                            break;
                        case 23:
                            versionCode = b_2.K(parcel, readInt);
                            break;
                        case 24:
                            extraString = b_2.j(parcel, readInt);
                            break;
                        case 25:
                            fifthInt = b_2.K(parcel, readInt);
                            break;
                        case 26:
                            secondLong = b_2.L(parcel, readInt);
                            break;
                        default:
                            b_2.O(parcel, readInt);
                            break;
                    }
                }
                b_2.o(parcel, readHeader);
                return new zzm(firstInt, initStartTime, extras, secondInt, firstList, firstFlag, thirdInt, childStatus, mediation, stringParcel, initLocation, rewarded, info, refreshedAt, keywords, reward, content, secondFlag, stringPair, fourthInt, lastAdWebViewState, videoOptions, versionCode, extraString, fifthInt, secondLong);
            }
            // There is no slot for id 1, so it goes to b_2.O; ids 2 to 16 feed the constructor in
            // order. Ids 6 and 7 are read as ints rather than booleans.
            case 8: {
                readHeader = b_2.W(parcel);
                String adType = null;
                int width = 0;
                int height = 0;
                zzr[] adSizes = null;
                boolean isFluid = false;
                int isSmartBanner = 0;
                int isAutoHeightEnabled = 0;
                boolean isAutoHeight = false;
                boolean isLandscapeAd = false;
                boolean isBackfill = false;
                boolean refreshRateEnabled = false;
                boolean perBannerEnabled = false;
                boolean managedRefreshRateEnabled = false;
                boolean reverseBannerCheckEnabled = false;
                boolean refreshRateOverride = false;
                while (parcel.dataPosition() < readHeader) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            adType = b_2.j(parcel, readInt);
                            break;
                        case 3:
                            width = b_2.K(parcel, readInt);
                            break;
                        case 4:
                            height = b_2.K(parcel, readInt);
                            break;
                        case 5:
                            isFluid = b_2.H(parcel, readInt);
                            break;
                        case 6:
                            isSmartBanner = b_2.K(parcel, readInt);
                            break;
                        case 7:
                            isAutoHeightEnabled = b_2.K(parcel, readInt);
                            break;
                        case 8:
                            // An array of zzr read with zzr.CREATOR, so a zzr can carry nested zzr
                            // values of its own.
                            adSizes = (zzr[]) b_2.l(parcel, readInt, zzr.CREATOR);
                            break;
                        case 9:
                            isAutoHeight = b_2.H(parcel, readInt);
                            break;
                        case 10:
                            isLandscapeAd = b_2.H(parcel, readInt);
                            break;
                        case 11:
                            isBackfill = b_2.H(parcel, readInt);
                            break;
                        case 12:
                            refreshRateEnabled = b_2.H(parcel, readInt);
                            break;
                        case 13:
                            perBannerEnabled = b_2.H(parcel, readInt);
                            break;
                        case 14:
                            managedRefreshRateEnabled = b_2.H(parcel, readInt);
                            break;
                        case 15:
                            reverseBannerCheckEnabled = b_2.H(parcel, readInt);
                            break;
                        case 16:
                            refreshRateOverride = b_2.H(parcel, readInt);
                            break;
                        default:
                            b_2.O(parcel, readInt);
                            break;
                    }
                }
                b_2.o(parcel, readHeader);
                return new zzr(adType, width, height, isFluid, isSmartBanner, isAutoHeightEnabled, adSizes, isAutoHeight, isLandscapeAd, isBackfill, refreshRateEnabled, perBannerEnabled, managedRefreshRateEnabled, reverseBannerCheckEnabled, refreshRateOverride);
            }
            // Two ints, a string and a long at ids 1 to 4.
            case 9: {
                readHeader = b_2.W(parcel);
                long longValue = 0L;
                String text = null;
                int firstInt = 0;
                int secondInt = 0;
                while (parcel.dataPosition() < readHeader) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                if (c != 4) {
                                    b_2.O(parcel, readInt);
                                } else {
                                    longValue = b_2.L(parcel, readInt);
                                }
                            } else {
                                text = b_2.j(parcel, readInt);
                            }
                        } else {
                            secondInt = b_2.K(parcel, readInt);
                        }
                    } else {
                        firstInt = b_2.K(parcel, readInt);
                    }
                }
                b_2.o(parcel, readHeader);
                // The constructor takes ids 1, 2, 4, 3, so the long comes before the string: ids
                // 1=1, 2=2, 3="a", 4=9L build zzt(1, 2, 9L, "a").
                return new zzt(firstInt, secondInt, longValue, text);
            }
            // Eight fields in id order 1 to 8: a string, a long, a nested zze (the type kind 3
            // also builds), a Bundle, then four strings.
            case 10: {
                readHeader = b_2.W(parcel);
                String firstString = null;
                long longValue = 0L;
                zze nested = null;
                Bundle bundle = null;
                String secondString = null;
                String thirdString = null;
                String fourthString = null;
                String fifthString = null;
                while (parcel.dataPosition() < readHeader) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            firstString = b_2.j(parcel, readInt);
                            break;
                        case 2:
                            longValue = b_2.L(parcel, readInt);
                            break;
                        case 3:
                            nested = (zze) b_2.i(parcel, readInt, zze.CREATOR);
                            break;
                        case 4:
                            bundle = b_2.f(parcel, readInt);
                            break;
                        case 5:
                            secondString = b_2.j(parcel, readInt);
                            break;
                        case 6:
                            thirdString = b_2.j(parcel, readInt);
                            break;
                        case 7:
                            fourthString = b_2.j(parcel, readInt);
                            break;
                        case 8:
                            fifthString = b_2.j(parcel, readInt);
                            break;
                        default:
                            b_2.O(parcel, readInt);
                            break;
                    }
                }
                b_2.o(parcel, readHeader);
                return new zzv(firstString, longValue, nested, bundle, secondString, thirdString, fourthString, fifthString);
            }
            // Reached for kind 11 and for every other value outside 0 to 10; it keeps only id 2,
            // like kind 1, but builds a zzx.
            default: {
                readHeader = b_2.W(parcel);
                int value = 0;
                while (parcel.dataPosition() < readHeader) {
                    int readInt = parcel.readInt();
                    if ((char) readInt != 2) {
                        b_2.O(parcel, readInt);
                    } else {
                        value = b_2.K(parcel, readInt);
                    }
                }
                b_2.o(parcel, readHeader);
                return new zzx(value);
            }
        }
    }

    /**
     * Uses the same kind-to-type mapping as createFromParcel, so the array element type matches
     * what that method returns. paramInt is the array length, so a negative value throws
     * NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int paramInt) {
        int i = this.kind;
        switch (i) {
            case 0:
                return new zzc[paramInt];
            case 1:
                return new zzee[paramInt];
            case 2:
                return new zzey[paramInt];
            case 3:
                return new zze[paramInt];
            case 4:
                return new zzfs[paramInt];
            case 5:
                return new zzfu[paramInt];
            case 6:
                return new zzfx[paramInt];
            case 7:
                return new zzm[paramInt];
            case 8:
                return new zzr[paramInt];
            case 9:
                return new zzt[paramInt];
            case 10:
                return new zzv[paramInt];
            default:
                return new zzx[paramInt];
        }
    }
}
