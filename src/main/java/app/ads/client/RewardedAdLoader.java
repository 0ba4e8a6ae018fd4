/*
 * Produces a rewarded ad object for one context, ad unit id and request, by three routes.
 * createStub checks the ad type and returns a local stub for the IRewardedAd descriptor.
 * createProxy sends a context wrapper, the ad unit id, the request and a fixed int over
 * transaction 12 of adProxy. loadAd loads a creator through ParcelableLoader and asks it for the
 * ad. Both remote routes reuse a local RewardedAd when queryLocalInterface finds one and otherwise
 * wrap the binder in RewardedAdProxy.
 */
package app.ads.client;

import app.dynamic.ObjectWrapper;
import app.loader.ParcelableLoader;
import app.parcel.ParcelWriter;
import app.parcel.RequestParcel;
import app.parcel.RewardedAd;
import app.parcel.RewardedAdCreatorProxy;
import app.parcel.RewardedAdProxy;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.quanoria.android.apps.roomtrip.dao.CreatorFactory;
import com.google.android.gms.ads.internal.util.client.zzr;

public final class RewardedAdLoader extends AdLoaderBase {

    public final Context context;
    public final String adUnitId;
    public final RequestParcel requestParams;

    /**
     * Stores the arguments as given; nothing is checked for null here, and all three routes read
     * these fields later.
     */
    public RewardedAdLoader(Context context, String string, RequestParcel adRequest) {
        this.context = context;
        this.adUnitId = string;
        this.requestParams = adRequest;
    }

    @Override
    public final Object createStub() {
        // The "rewarded" check runs before the stub is built, so whatever it does on failure
        // happens before any stub exists.
        ConsentForm.validateAdType(context, "rewarded");
        return new RewardedAdStub("com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
    }

    @Override
    public final Object createProxy() {
        ObjectWrapper wrapper = new ObjectWrapper(context);
        Parcel data = adProxy.createParcel();
        ParcelWriter.write(data, wrapper);
        data.writeString(adUnitId);
        ParcelWriter.write(data, requestParams);
        data.writeInt(250505300);
        // Transaction 12 (0x0000000c); the first value read from the reply is a strong binder,
        // which may be null.
        Parcel reply = adProxy.transact(data, 0x0000000c);
        IBinder binder = reply.readStrongBinder();
        // Reading the field initializes the stub class.
        int stubVersion = RewardedAdStub.stubVersion;
        RewardedAd rewardedAd;
        if (binder == null) {
            rewardedAd = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
            if (localInterface instanceof RewardedAd) {
                rewardedAd = (RewardedAd) localInterface;
            } else {
                rewardedAd = new RewardedAdProxy(binder);
            }
        }
        // Recycled only after the binder has been read, because the reply must not be used
        // afterwards.
        reply.recycle();
        return rewardedAd;
    }

    @Override
    public final Object loadAd() {
        String adUnitId = this.adUnitId;
        RequestParcel adRequest = this.requestParams;
        Context context = this.context;
        ObjectWrapper wrapper = new ObjectWrapper(context);
        RewardedAd rewardedAd = null;
        try {
            // The object from ParcelableLoader.load is cast to RewardedAdCreatorProxy, and
            // createRewardedAd returns the raw binder that the lines below resolve.
            IBinder buildBinder = ((RewardedAdCreatorProxy) ParcelableLoader.load(context, "com.google.android.gms.ads.rewarded.ChimeraRewardedAdCreatorImpl", new CreatorFactory(2))).createRewardedAd(wrapper, adUnitId, adRequest);
            if (buildBinder != null) {
                IInterface localInterface = buildBinder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
                if (localInterface instanceof RewardedAd) {
                    return (RewardedAd) localInterface;
                } else {
                    return new RewardedAdProxy(buildBinder);
                }
            }
            return rewardedAd;
        } catch (zzr clientError) {
            ParcelableLoader.logError(clientError);
            return rewardedAd;
        } catch (RemoteException e) {
            ParcelableLoader.logError(e);
            return rewardedAd;
        }
    }
}
