/*
 * Stateless RxJava Function, shared through INSTANCE, that casts each item to IamBannerResponse
 * and returns whatever IamBannerInteractor.mapResponse makes of it.
 */
package app.di.iambanner;

import and.audm.iam_banner.model.IamBannerInteractor;

import and.audm.iam_banner.model.entity.IamBannerResponse;

import io.reactivex.functions.Function;

public final class IamBannerMapper implements Function {
    public static final IamBannerMapper INSTANCE = new IamBannerMapper();

    private IamBannerMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        return IamBannerInteractor.mapResponse((IamBannerResponse) obj);
    }
}
