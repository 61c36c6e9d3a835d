/*
 * Fallback AppBehavior that reports no rate-card plan for each of the three tiers and an unknown
 * brand; AppConfiguration uses it until a subclass supplies another behavior.
 */
package com.aa.swipe.core.configuration;

import androidx.annotation.NonNull;

import app.session.state.AppBrand;
import ratecard2.RateCardPlan;

public class DefaultAppBehavior extends AppBehavior {

    @NonNull
    @Override
    public RateCardPlan getTierThreeType() {
        return RateCardPlan.NoPlan.INSTANCE;
    }

    @NonNull
    @Override
    public RateCardPlan getTierTwoType() {
        return RateCardPlan.NoPlan.INSTANCE;
    }

    @NonNull
    @Override
    public RateCardPlan getTierOneType() {
        return RateCardPlan.NoPlan.INSTANCE;
    }

    @NonNull
    @Override
    public AppBrand getDockerAppBrand() {
        return AppBrand.UNKNOWN;
    }
}
