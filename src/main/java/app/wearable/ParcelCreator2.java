/*
 * Rebuilds Wearable internal parcelable objects from a Parcel, with one creator class covering 25
 * object types chosen by the integer kind (0 to 24) given at construction. createFromParcel and
 * newArray switch on the same kind, so the objects and the arrays a creator makes always share one
 * type. Every read case follows one sequence: take an end bound from b_2.W, loop while the parcel
 * position is below it, dispatch on each field header, pass the bound to b_2.o, then call the
 * target constructor. The only state is the final kind, so an instance never changes which type it
 * builds.
 */
package app.wearable;

import android.content.IntentFilter;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.wearable.internal.zzbu;
import com.google.android.gms.wearable.internal.zzdo;
import com.google.android.gms.wearable.internal.zzf;
import com.google.android.gms.wearable.internal.zzfd;
import com.google.android.gms.wearable.internal.zzff;
import com.google.android.gms.wearable.internal.zzfh;
import com.google.android.gms.wearable.internal.zzfj;
import com.google.android.gms.wearable.internal.zzgp;
import com.google.android.gms.wearable.internal.zzh;
import com.google.android.gms.wearable.internal.zzhf;
import com.google.android.gms.wearable.internal.zzhg;
import com.google.android.gms.wearable.internal.zzhi;
import com.google.android.gms.wearable.internal.zzhk;
import com.google.android.gms.wearable.internal.zzhm;
import com.google.android.gms.wearable.internal.zzho;
import com.google.android.gms.wearable.internal.zzhs;
import com.google.android.gms.wearable.internal.zzhu;
import com.google.android.gms.wearable.internal.zzhw;
import com.google.android.gms.wearable.internal.zzhy;
import com.google.android.gms.wearable.internal.zzic;
import com.google.android.gms.wearable.internal.zzjs;
import com.google.android.gms.wearable.internal.zzk;
import com.google.android.gms.wearable.internal.zzn;
import com.google.android.gms.wearable.internal.zzq;
import com.google.android.gms.wearable.internal.zzs;
import com.google.android.gms.wearable.internal.zzu;
import com.google.android.gms.wearable.internal.zzx;

import org.osmdroid.tileprovider.modules.b_2;

import java.util.ArrayList;

/**
 * Parcelable creator for several Wearable internal parcelables; {@link #kind} selects the type.
 */
public final class ParcelCreator2 implements Parcelable.Creator {
	/**
	 * Selects the one type this instance builds and the element type of its arrays; it is set once
	 * and never reassigned, and values 0 to 23 pick their own case while every other value falls
	 * to the kind 24 case.
	 */
	public final int kind;

	/**
	 * Any int is accepted without checks, so a kind of -1 or 99 still gives a working creator that
	 * builds zzx objects.
	 */
	public ParcelCreator2(int kind) {
		this.kind = kind;
	}

	/**
	 * Each case starts all locals at 0, 0L, false or null, so a field missing from the parcel
	 * reaches the constructor at that default. Fields may arrive in any order because every header
	 * is dispatched by id, and when an id repeats the later read overwrites the earlier value.
	 */
	@Override
	public Object createFromParcel(Parcel parcel) {
		switch (kind) {
			// The default label sits directly above case 24 with no statements between, so every
			// kind outside 0 to 23 runs the zzx branch rather than throwing.
			default:
			case 24: {
				// The bound is taken once before the loop, and the loop test compares the live
				// parcel position against it, so each branch inside has to leave the position
				// moved on or the loop would not end.
				int end = b_2.W(parcel);
				int versionCode = 0;
				boolean limitAdTrackingEnabled = false;
				while (parcel.dataPosition() < end) {
					int parcelableId = parcel.readInt();
					// The cast to char keeps only the low 16 bits of the header as the field id,
					// so a header of 0x00080002 selects case 2 whatever its upper 16 bits hold.
					switch ((char) parcelableId) {
						case 1:
							versionCode = b_2.K(parcel, parcelableId);
							break;
						case 2:
							limitAdTrackingEnabled = b_2.H(parcel, parcelableId);
							break;
						default:
							// Every id not listed above is handed to b_2.O and assigns nothing, so
							// an unknown field leaves all locals unchanged.
							b_2.O(parcel, parcelableId);
					}
				}
				// b_2.o receives the same bound after the loop and runs before the constructor, so
				// the object is only built once the read is over.
				b_2.o(parcel, end);
				return new zzx(versionCode, limitAdTrackingEnabled);
			}
			case 0: {
				int end = b_2.W(parcel);
				int versionCode = 0;
				zzhg payload = null;
				while (parcel.dataPosition() < end) {
					int parcelableId = parcel.readInt();
					switch ((char) parcelableId) {
						case 2:
							versionCode = b_2.K(parcel, parcelableId);
							break;
						case 3:
							// zzhg is also the type kind 8 produces; here it is read as a nested
							// field through zzhg.CREATOR and stays null when id 3 is absent.
							payload = (zzhg) b_2.i(parcel, parcelableId, zzhg.CREATOR);
							break;
						default:
							b_2.O(parcel, parcelableId);
					}
				}
				b_2.o(parcel, end);
				return new zzfd(versionCode, payload);
			}
			case 1: {
				int end = b_2.W(parcel);
				int versionCode = 0;
				String hostNodeId = null;
				while (parcel.dataPosition() < end) {
					int parcelableId = parcel.readInt();
					switch ((char) parcelableId) {
						case 2:
							versionCode = b_2.K(parcel, parcelableId);
							break;
						case 3:
							hostNodeId = b_2.j(parcel, parcelableId);
							break;
						default:
							b_2.O(parcel, parcelableId);
					}
				}
				b_2.o(parcel, end);
				return new zzff(versionCode, hostNodeId);
			}
			case 2: {
				int end = b_2.W(parcel);
				// The locals are declared in the constructor's argument order, not in field-id
				// order, which runs version (1), flag (2), bytes (3).
				byte[] data = null;
				int cancelTaskOnDeviceDown = 0;
				int versionCode = 0;
				while (parcel.dataPosition() < end) {
					int parcelableId = parcel.readInt();
					switch ((char) parcelableId) {
						case 1:
							versionCode = b_2.K(parcel, parcelableId);
							break;
						case 2:
							cancelTaskOnDeviceDown = b_2.K(parcel, parcelableId);
							break;
						case 3:
							data = b_2.g(parcel, parcelableId);
							break;
						default:
							b_2.O(parcel, parcelableId);
					}
				}
				b_2.o(parcel, end);
				// The byte array from id 3 goes first and the two ints from ids 1 and 2 follow, so
				// ids 1=5, 2=0, 3=[..] give zzfh([..], 5, 0).
				return new zzfh(data, versionCode, cancelTaskOnDeviceDown);
			}
			case 3: {
				int end = b_2.W(parcel);
				int versionCode = 0;
				boolean success = false;
				while (parcel.dataPosition() < end) {
					int parcelableId = parcel.readInt();
					switch ((char) parcelableId) {
						case 1:
							versionCode = b_2.K(parcel, parcelableId);
							break;
						case 2:
							success = b_2.H(parcel, parcelableId);
							break;
						default:
							b_2.O(parcel, parcelableId);
					}
				}
				b_2.o(parcel, end);
				// With neither id present this yields zzfj(0, false).
				return new zzfj(versionCode, success);
			}
			case 4: {
				int end = b_2.W(parcel);
				// Here id 1 is a String and ids 2 and 3 are ints, unlike the cases where id 1
				// holds an int.
				int code = 0;
				String token = null;
				int connectionRequestCode = 0;
				while (parcel.dataPosition() < end) {
					int parcelableId = parcel.readInt();
					switch ((char) parcelableId) {
						case 1:
							token = b_2.j(parcel, parcelableId);
							break;
						case 2:
							code = b_2.K(parcel, parcelableId);
							break;
						case 3:
							connectionRequestCode = b_2.K(parcel, parcelableId);
							break;
						default:
							b_2.O(parcel, parcelableId);
					}
				}
				b_2.o(parcel, end);
				// The arguments follow field ids 1, 2, 3 in order; kinds 21 and 22 read this same
				// type as a nested field through zzjs.CREATOR.
				return new zzjs(token, code, connectionRequestCode);
			}
			case 5: {
				int end = b_2.W(parcel);
				// Id 1 has no case, so a field with that id goes to b_2.O like any other unknown
				// id.
				IBinder binder = null;
				IntentFilter[] filters = null;
				String packageName = null;
				String secondName = null;
				while (parcel.dataPosition() < end) {
					int parcelableId = parcel.readInt();
					switch ((char) parcelableId) {
						case 2:
							binder = b_2.J(parcel, parcelableId);
							break;
						case 3:
							// IntentFilter.CREATOR is passed so the array elements come back as
							// IntentFilter objects; the result is cast to IntentFilter[].
							filters = (IntentFilter[]) b_2.l(parcel, parcelableId, IntentFilter.CREATOR);
							break;
						case 4:
							packageName = b_2.j(parcel, parcelableId);
							break;
						case 5:
							secondName = b_2.j(parcel, parcelableId);
							break;
						default:
							b_2.O(parcel, parcelableId);
					}
				}
				b_2.o(parcel, end);
				// All four values default to null, so an empty field set gives zzf(null, null,
				// null, null).
				return new zzf(binder, filters, packageName, secondName);
			}
			case 6: {
				int end = b_2.W(parcel);
				int versionCode = 0;
				String name = null;
				byte[] data = null;
				String sourceNodeId = null;
				while (parcel.dataPosition() < end) {
					int parcelableId = parcel.readInt();
					switch ((char) parcelableId) {
						case 2:
							versionCode = b_2.K(parcel, parcelableId);
							break;
						case 3:
							name = b_2.j(parcel, parcelableId);
							break;
						case 4:
							data = b_2.g(parcel, parcelableId);
							break;
						case 5:
							sourceNodeId = b_2.j(parcel, parcelableId);
							break;
						default:
							b_2.O(parcel, parcelableId);
					}
				}
				b_2.o(parcel, end);
				// Ids 2 to 5 map straight onto the four constructor arguments in the same order.
				return new zzgp(versionCode, name, data, sourceNodeId);
			}
			case 7: {
				int end = b_2.W(parcel);
				String packageName = null;
				DataHolder dataHolder = null;
				while (parcel.dataPosition() < end) {
					int parcelableId = parcel.readInt();
					switch ((char) parcelableId) {
						case 1:
							packageName = b_2.j(parcel, parcelableId);
							break;
						case 2:
							// DataHolder.CREATOR is passed to rebuild the nested holder, which
							// stays null when id 2 is missing.
							dataHolder = (DataHolder) b_2.i(parcel, parcelableId, DataHolder.CREATOR);
							break;
						default:
							b_2.O(parcel, parcelableId);
					}
				}
				b_2.o(parcel, end);
				return new zzhf(packageName, dataHolder);
			}
			case 8: {
				int end = b_2.W(parcel);
				// The int held in uri comes from id 4 and the String name from id 3, yet the
				// constructor takes uri before name.
				int uri = 0;
				String id = null;
				String name = null;
				boolean isConnected = false;
				while (parcel.dataPosition() < end) {
					int parcelableId = parcel.readInt();
					switch ((char) parcelableId) {
						case 2:
							id = b_2.j(parcel, parcelableId);
							break;
						case 3:
							name = b_2.j(parcel, parcelableId);
							break;
						case 4:
							uri = b_2.K(parcel, parcelableId);
							break;
						case 5:
							isConnected = b_2.H(parcel, parcelableId);
							break;
						default:
							b_2.O(parcel, parcelableId);
					}
				}
				b_2.o(parcel, end);
				// Argument order is id 2, id 4, id 3, id 5; ids 2="a", 3="b", 4=7, 5=true give
				// zzhg("a", 7, "b", true).
				return new zzhg(id, uri, name, isConnected);
			}
			case 9: {
				int end = b_2.W(parcel);
				int versionCode = 0;
				zzbu fd = null;
				while (parcel.dataPosition() < end) {
					int parcelableId = parcel.readInt();
					switch ((char) parcelableId) {
						case 2:
							versionCode = b_2.K(parcel, parcelableId);
							break;
						case 3:
							// zzbu.CREATOR rebuilds the nested value; without id 3 the result
							// wraps null.
							fd = (zzbu) b_2.i(parcel, parcelableId, zzbu.CREATOR);
							break;
						default:
							b_2.O(parcel, parcelableId);
					}
				}
				b_2.o(parcel, end);
				return new zzhi(versionCode, fd);
			}
			case 10: {
				int end = b_2.W(parcel);
				String tag = null;
				String path = null;
				// This local is a long, filled by b_2.L, where the int fields in other cases use
				// b_2.K.
				long assetFd = 0L;
				while (parcel.dataPosition() < end) {
					int parcelableId = parcel.readInt();
					switch ((char) parcelableId) {
						case 2:
							tag = b_2.j(parcel, parcelableId);
							break;
						case 3:
							path = b_2.j(parcel, parcelableId);
							break;
						case 4:
							assetFd = b_2.L(parcel, parcelableId);
							break;
						default:
							b_2.O(parcel, parcelableId);
					}
				}
				b_2.o(parcel, end);
				// zzhk is also the element type of the list that kind 18 reads under id 4.
				return new zzhk(tag, path, assetFd);
			}
			case 11: {
				int end = b_2.W(parcel);
				int versionCode = 0;
				String name = null;
				while (parcel.dataPosition() < end) {
					int parcelableId = parcel.readInt();
					switch ((char) parcelableId) {
						case 2:
							versionCode = b_2.K(parcel, parcelableId);
							break;
						case 3:
							name = b_2.j(parcel, parcelableId);
							break;
						default:
							b_2.O(parcel, parcelableId);
					}
				}
				b_2.o(parcel, end);
				// The same two-field layout as kind 1 (int at id 2, String at id 3), built into
				// zzhm instead.
				return new zzhm(versionCode, name);
			}
			case 12: {
				int end = b_2.W(parcel);
				int versionCode = 0;
				zzdo payload = null;
				while (parcel.dataPosition() < end) {
					int parcelableId = parcel.readInt();
					switch ((char) parcelableId) {
						case 2:
							versionCode = b_2.K(parcel, parcelableId);
							break;
						case 3:
							payload = (zzdo) b_2.i(parcel, parcelableId, zzdo.CREATOR);
							break;
						default:
							b_2.O(parcel, parcelableId);
					}
				}
				b_2.o(parcel, end);
				// zzdo.CREATOR supplies the nested value read from id 3.
				return new zzho(versionCode, payload);
			}
			case 13: {
				int end = b_2.W(parcel);
				int versionCode = 0;
				while (parcel.dataPosition() < end) {
					int parcelableId = parcel.readInt();
					// Only id 2 is known here, so an if/else does the work of a switch; every
					// other id goes to b_2.O.
					if (((char) parcelableId) != 2) {
						b_2.O(parcel, parcelableId);
					} else {
						versionCode = b_2.K(parcel, parcelableId);
					}
				}
				b_2.o(parcel, end);
				return new zzhs(versionCode);
			}
			case 14: {
				int end = b_2.W(parcel);
				String nodeId = null;
				while (parcel.dataPosition() < end) {
					int parcelableId = parcel.readInt();
					// Only id 1 is read; a parcel without it yields zzhu(null).
					if (((char) parcelableId) != 1) {
						b_2.O(parcel, parcelableId);
					} else {
						nodeId = b_2.j(parcel, parcelableId);
					}
				}
				b_2.o(parcel, end);
				return new zzhu(nodeId);
			}
			// Same field layout and argument order as kind 2 (bytes from id 3 first, then ids 1
			// and 2), but the result is zzhw.
			case 15: {
				int end = b_2.W(parcel);
				int versionCode = 0;
				byte[] data = null;
				int cancelTaskOnDeviceDown = 0;
				while (parcel.dataPosition() < end) {
					int parcelableId = parcel.readInt();
					switch ((char) parcelableId) {
						case 1:
							versionCode = b_2.K(parcel, parcelableId);
							break;
						case 2:
							cancelTaskOnDeviceDown = b_2.K(parcel, parcelableId);
							break;
						case 3:
							data = b_2.g(parcel, parcelableId);
							break;
						default:
							b_2.O(parcel, parcelableId);
					}
				}
				b_2.o(parcel, end);
				return new zzhw(data, versionCode, cancelTaskOnDeviceDown);
			}
			case 16: {
				int end = b_2.W(parcel);
				int permissionGrantFlags = 0;
				int assetFd = 0;
				while (parcel.dataPosition() < end) {
					int parcelableId = parcel.readInt();
					switch ((char) parcelableId) {
						case 2:
							permissionGrantFlags = b_2.K(parcel, parcelableId);
							break;
						case 3:
							assetFd = b_2.K(parcel, parcelableId);
							break;
						default:
							b_2.O(parcel, parcelableId);
					}
				}
				b_2.o(parcel, end);
				// Arguments follow ids 2 then 3; both default to 0.
				return new zzhy(permissionGrantFlags, assetFd);
			}
			case 17: {
				int end = b_2.W(parcel);
				int port = 0;
				while (parcel.dataPosition() < end) {
					int parcelableId = parcel.readInt();
					// Only id 2 is read here, and a parcel without it yields zzh(0).
					if (((char) parcelableId) != 2) {
						b_2.O(parcel, parcelableId);
					} else {
						port = b_2.K(parcel, parcelableId);
					}
				}
				b_2.o(parcel, end);
				return new zzh(port);
			}
			case 18: {
				int end = b_2.W(parcel);
				int versionCode = 0;
				long assetFd = 0L;
				ArrayList assets = null;
				while (parcel.dataPosition() < end) {
					int parcelableId = parcel.readInt();
					switch ((char) parcelableId) {
						case 2:
							versionCode = b_2.K(parcel, parcelableId);
							break;
						case 3:
							assetFd = b_2.L(parcel, parcelableId);
							break;
						case 4:
							// The list elements are rebuilt through zzhk.CREATOR, the same type
							// kind 10 builds, and the raw ArrayList is passed on unchanged.
							assets = b_2.m(parcel, parcelableId, zzhk.CREATOR);
							break;
						default:
							b_2.O(parcel, parcelableId);
					}
				}
				b_2.o(parcel, end);
				// Argument order matches field ids 2, 3, 4.
				return new zzic(versionCode, assetFd, assets);
			}
			case 19: {
				int end = b_2.W(parcel);
				// Both type fields are bytes read with b_2.I and default to 0 when absent.
				byte messageType = 0;
				byte replyType = 0;
				String message = null;
				while (parcel.dataPosition() < end) {
					int parcelableId = parcel.readInt();
					switch ((char) parcelableId) {
						case 2:
							messageType = b_2.I(parcel, parcelableId);
							break;
						case 3:
							replyType = b_2.I(parcel, parcelableId);
							break;
						case 4:
							message = b_2.j(parcel, parcelableId);
							break;
						default:
							b_2.O(parcel, parcelableId);
					}
				}
				b_2.o(parcel, end);
				return new zzk(messageType, replyType, message);
			}
			case 20: {
				int end = b_2.W(parcel);
				int versionCode = 0;
				String assetFd = null;
				String id = null;
				String packageName = null;
				String contentDescription = null;
				String text = null;
				String uri = null;
				String source = null;
				byte database = 0;
				byte table = 0;
				byte nonce = 0;
				byte hasLargeIcon = 0;
				while (parcel.dataPosition() < end) {
					int parcelableId = parcel.readInt();
					switch ((char) parcelableId) {
						case 2:
							versionCode = b_2.K(parcel, parcelableId);
							break;
						case 3:
							assetFd = b_2.j(parcel, parcelableId);
							break;
						case 4:
							id = b_2.j(parcel, parcelableId);
							break;
						case 5:
							packageName = b_2.j(parcel, parcelableId);
							break;
						case 6:
							contentDescription = b_2.j(parcel, parcelableId);
							break;
						case 7:
							text = b_2.j(parcel, parcelableId);
							break;
						// The char literals stand for ids 8, 9, 10, 12 and 13 ('\b', '\t', '\n',
						// '\f', '\r'), so together with 11 this switch covers ids 2 through 13
						// without a gap.
						case '\b':
							uri = b_2.j(parcel, parcelableId);
							break;
						case '\t':
							database = b_2.I(parcel, parcelableId);
							break;
						case '\n':
							table = b_2.I(parcel, parcelableId);
							break;
						case 11:
							nonce = b_2.I(parcel, parcelableId);
							break;
						case '\f':
							hasLargeIcon = b_2.I(parcel, parcelableId);
							break;
						case '\r':
							source = b_2.j(parcel, parcelableId);
							break;
						default:
							b_2.O(parcel, parcelableId);
					}
				}
				b_2.o(parcel, end);
				// The four bytes from ids 9 to 12 come before the String from id 13, which is
				// passed last even though uri (id 8) precedes the bytes.
				return new zzn(versionCode, assetFd, id, packageName, contentDescription, text, uri, database, table, nonce, hasLargeIcon, source);
			}
			case 21: {
				int end = b_2.W(parcel);
				String sourceNodeId = null;
				String path = null;
				zzjs connectionRequest = null;
				String targetNodeId = null;
				String callerId = null;
				Float compressThreshold = null;
				zzu payload = null;
				while (parcel.dataPosition() < end) {
					int parcelableId = parcel.readInt();
					switch ((char) parcelableId) {
						case 1:
							sourceNodeId = b_2.j(parcel, parcelableId);
							break;
						case 2:
							path = b_2.j(parcel, parcelableId);
							break;
						case 3:
							// The nested zzjs is the same type kind 4 builds; without id 3 it
							// stays null.
							connectionRequest = (zzjs) b_2.i(parcel, parcelableId, zzjs.CREATOR);
							break;
						case 4:
							targetNodeId = b_2.j(parcel, parcelableId);
							break;
						case 5:
							callerId = b_2.j(parcel, parcelableId);
							break;
						case 6:
							// Resetting first means a later id 6 field whose b_2.M result is zero
							// clears any Float set by an earlier id 6 field.
							compressThreshold = null;
							int compressThresholdFlag = b_2.M(parcel, parcelableId);
							// A zero from b_2.M leaves the boxed Float null; any other value is
							// passed to b_2.a0 with 4, and then readFloat supplies the number.
							if (compressThresholdFlag != 0) {
								b_2.a0(parcel, compressThresholdFlag, 4);
								compressThreshold = parcel.readFloat();
							}
							break;
						case 7:
							payload = (zzu) b_2.i(parcel, parcelableId, zzu.CREATOR);
							break;
						default:
							b_2.O(parcel, parcelableId);
					}
				}
				b_2.o(parcel, end);
				// The nullable Float goes to the constructor as is, so a null here is kept apart
				// from 0.0f.
				return new zzq(sourceNodeId, path, connectionRequest, targetNodeId, callerId, compressThreshold, payload);
			}
			case 22: {
				int end = b_2.W(parcel);
				ArrayList taskInfos = null;
				int policy = 0;
				zzjs serviceRequest = null;
				while (parcel.dataPosition() < end) {
					int parcelableId = parcel.readInt();
					switch ((char) parcelableId) {
						case 1:
							policy = b_2.K(parcel, parcelableId);
							break;
						case 2:
							// The list holds zzq elements, the same type kind 21 builds, rebuilt
							// through zzq.CREATOR.
							taskInfos = b_2.m(parcel, parcelableId, zzq.CREATOR);
							break;
						case 3:
							serviceRequest = (zzjs) b_2.i(parcel, parcelableId, zzjs.CREATOR);
							break;
						default:
							b_2.O(parcel, parcelableId);
					}
				}
				b_2.o(parcel, end);
				// The int from id 1 comes first, then the list from id 2 and the nested zzjs from
				// id 3.
				return new zzs(policy, taskInfos, serviceRequest);
			}
			case 23: {
				int end = b_2.W(parcel);
				ArrayList disconnectObservers = null;
				boolean records = false;
				while (parcel.dataPosition() < end) {
					int parcelableId = parcel.readInt();
					switch ((char) parcelableId) {
						case 1:
							// Id 1 holds the boolean and id 2 the list, yet the constructor takes
							// the list first.
							records = b_2.H(parcel, parcelableId);
							break;
						case 2:
							disconnectObservers = b_2.k(parcel, parcelableId);
							break;
						default:
							b_2.O(parcel, parcelableId);
					}
				}
				b_2.o(parcel, end);
				// With no fields present this gives zzu(null, false).
				return new zzu(disconnectObservers, records);
			}
		}
	}

	/**
	 * Makes an array of the same type createFromParcel makes for this kind, so the framework can
	 * fill it with those objects; a negative size throws NegativeArraySizeException.
	 */
	@Override
	public Object[] newArray(int size) {
		switch (kind) {
			// As in createFromParcel, every kind outside 0 to 23 falls into case 24 and gets a zzx
			// array.
			default:
			case 24:
				return new zzx[size];
			case 0:
				return new zzfd[size];
			case 1:
				return new zzff[size];
			case 2:
				return new zzfh[size];
			case 3:
				return new zzfj[size];
			case 4:
				return new zzjs[size];
			case 5:
				return new zzf[size];
			case 6:
				return new zzgp[size];
			case 7:
				return new zzhf[size];
			case 8:
				return new zzhg[size];
			case 9:
				return new zzhi[size];
			case 10:
				return new zzhk[size];
			case 11:
				return new zzhm[size];
			case 12:
				return new zzho[size];
			case 13:
				return new zzhs[size];
			case 14:
				return new zzhu[size];
			case 15:
				return new zzhw[size];
			case 16:
				return new zzhy[size];
			case 17:
				return new zzh[size];
			case 18:
				return new zzic[size];
			case 19:
				return new zzk[size];
			case 20:
				return new zzn[size];
			case 21:
				return new zzq[size];
			case 22:
				return new zzs[size];
			case 23:
				return new zzu[size];
		}
	}
}
