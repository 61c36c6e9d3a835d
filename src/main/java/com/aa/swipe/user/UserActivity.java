/*
 * Shows one user's profile screen. onCreate binds the layout, routes photo clicks to openPhoto,
 * reads the user id extra and requests that user through ApiClient, handing the response to
 * onUserLoaded on the main thread. onUserLoaded stores currentUser, binds a view model and
 * mUserInteractor, and for the self user also follows self-user updates. Tapping the header copies
 * currentUser into an SWLYUser and opens the details screen for a result. A BLOCK decision coming
 * back closes this screen with RESULT_CANCELED, while back and home close it with RESULT_OK.
 */
package com.aa.swipe.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;

import com.aa.swipe.account.SelfUserRepository;
import com.aa.swipe.api.ApiClient;
import com.aa.swipe.api.ApiResponse;
import com.aa.swipe.api.request.GetUserRequest;
import com.aa.swipe.base.BaseActivity;
import com.aa.swipe.databinding.ActivityUserBinding;
import com.aa.swipe.cards.SwipeDecision;
import com.aa.swipe.model.Image;
import com.aa.swipe.model.Photo;
import com.aa.swipe.model.SWLYUser;
import com.aa.swipe.model.User;
import com.aa.swipe.photo.PhotoActivity;
import com.aa.swipe.profile.UserInteractor;
import com.aa.swipe.profile.UserViewModel;
import com.aa.swipe.ui.UserView;
import com.aa.swipe.util.view.ViewUtils;
import com.aa.swipe.R;

import g.d.a.a.i_2;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class UserActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Key that onCreate reads the user id from and that createIntent writes it under.
     */
    public static final String EXTRA_USER_ID = "extraUserId";

    public ActivityUserBinding mBinding;
    /**
     * Null until onUserLoaded gets a successful response, and openUserDetails dereferences it
     * unchecked, so details must only open after loading.
     */
    public User currentUser;
    public UserInteractor mUserInteractor = new UserInteractor() {
        @Override
        public void openUserDetails() {

            // Both stay empty when the user has no photos, so the details screen then gets empty
            // URLs and an empty photo list.
            String imageUrl = "";
            String thumbnailImageUrl = "";
            List<Photo> images = new ArrayList<>();
            List<Image> imageList = currentUser.getPhotos();
            if (imageList != null && imageList.size() > 0) {
                // The first photo doubles as the main image and the thumbnail.
                imageUrl = imageList.get(0).getUrl();
                thumbnailImageUrl = imageList.get(0).getThumbnailUrl();
                // Each Photo takes its list index as position, so three images get positions 0, 1
                // and 2. The thumbnail URL fills both middle URL arguments.
                for (int i = 0; i < imageList.size(); i++) {
                    images.add(new Photo(imageList.get(i).getId(), imageList.get(i).getUrl(),
                            imageList.get(i).getThumbnailUrl(),
                            imageList.get(i).getThumbnailUrl(), i));
                }
            }

            // getGender() must be non-null here, since getValue() is called on it directly.
            SWLYUser mUser = new SWLYUser(currentUser.getId(), currentUser.getName(), currentUser.getAge(),
                    currentUser.getGender().getValue(), currentUser.getEducation(), currentUser.getAboutMe(),
                    currentUser.getOccupation(), currentUser.getDistance(), currentUser.isSelf(),
                    thumbnailImageUrl, currentUser.isSuperLikedYou(), currentUser.getFaithStatement(), false, images,
                    currentUser.getRootsArray(), currentUser.getDenominationsArray(), currentUser.getUserCommunityXps());

            Intent intent = UserDetailsActivity.Companion.createIntentWithUser(UserActivity.this, imageUrl, mUser, currentUser.isSelf(), true);
            // onActivityResult matches this request code to detect a block decision.
            startActivityForResult(intent, 12322);
        }
    };

    // Sets the bottom margin of the swipe card to its top margin.
    public final void alignSwipeCardMargins() {

        View mSwipeCardView = findViewById(R.id.swipeCardView);

        // The cast only works if the card's parent gives it margin-based layout params. For
        // example, top 16 and bottom 40 become top 16 and bottom 16.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mSwipeCardView.getLayoutParams();
        params.setMargins(
                params.leftMargin,
                params.topMargin,
                params.rightMargin,
                params.topMargin);
        // Setting the params again requests a layout pass, so the new bottom margin takes effect.
        mSwipeCardView.setLayoutParams(params);
    }

    public final void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(""); //To remove the text
        setSupportActionBar(toolbar);
        m0().g(true);
        m0().d(true);
        m0().e(true);
    }

    public final void onUserLoaded(String requestedUserId, ApiResponse<User> userApiResponse) {
        // A failed response is ignored: nothing is bound and currentUser stays null.
        if (userApiResponse.isSuccessful()) {
            currentUser = userApiResponse.getData();
            mBinding.setUserViewModel(new UserViewModel(currentUser));
            mBinding.setUserInteractor(mUserInteractor);

            ConstraintLayout linearLayout = mBinding.e().findViewById(R.id.userInfoHeader);
            // For the self user, each emitted update replaces the user in the bound view model.
            // addDisposable ties the subscription to the activity's disposables.
            if (requestedUserId != null && isSelfUser(requestedUserId) ){
                addDisposable(SelfUserRepository.INSTANCE.observeSelfUser()
                        .b(l.c.d0.b.b())
                        .a(AndroidSchedulers.mainThread())
                        .c(user -> mBinding.getUserViewModel().setUser(user)));
            }
            i_2.a(linearLayout, this);
        }
    }

    public final void openPhoto(String photoId) {

        Intent photoIntent = PhotoActivity.Companion.createIntent(this, photoId);

        // Scene transition animations are only used from Lollipop on; older versions start the
        // photo screen without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this);
            startActivity(photoIntent, options.toBundle());
        } else {
            startActivity(photoIntent);
        }
    }

    public final boolean isSelfUser(String requestedUserId) {
        // The self user is recognised by comparing the requested id with a string resource, not by
        // the loaded user's isSelf flag.
        String selfUserId = getString(R.string.self_user_id);
        return selfUserId.equals(requestedUserId);
    }

    @Override
    public String getScreenName() {
        return "UserActivity";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK from the details request carrying a BLOCK decision closes this screen;
        // any other result leaves it open.
        if (requestCode == 12322 && resultCode == RESULT_OK) {
            if (data != null && data.hasExtra("decision") && (data.getStringExtra("decision").equals(SwipeDecision.BLOCK.getValue()))) {
                // RESULT_CANCELED sets this exit apart from back and home, which both return
                // RESULT_OK.
                setResult(RESULT_CANCELED, new Intent());
                finish();
            }
        }

    }

    @Override
    public void onBackPressed() {
        UserView userView = mBinding.e().findViewById(R.id.user_view);
        // When the user view reverses an animation, the back press is consumed and the screen
        // stays open.
        if (userView.undoLastAnimation()) return;

        setResult(RESULT_OK, new Intent());
        finishScreen();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.userInfoHeader) {
            mUserInteractor.openUserDetails();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = (ActivityUserBinding) DataBindingUtil.setContentView(this, R.layout.activity_user);

        // The user view's binding is initialised before its photo-click observable is subscribed
        // to.
        UserView userView = mBinding.e().findViewById(R.id.user_view);
        userView.initBinding();

        addDisposable(userView.getPhotoClickedObservable().c(this::openPhoto));

        alignSwipeCardMargins();

        onContentCreated(savedInstanceState);

        setupToolbar();

        String requestedUserId = getIntent().getStringExtra(EXTRA_USER_ID);
        // Without an id there is nothing to load, so the screen closes, and the return skips the
        // request.
        if (requestedUserId == null) {
            finish();
            return;
        }

        // Results are observed on the main thread because onUserLoaded updates bound views.
        addDisposable(ApiClient.getInstance().send(new GetUserRequest(requestedUserId))
                .b(l.c.d0.b.b())
                .a(AndroidSchedulers.mainThread())
                .c(response -> onUserLoaded(requestedUserId, response)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // Home finishes like back does, but without first trying to undo an animation.
                setResult(RESULT_OK, new Intent());
                finishScreen();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    public static Intent createIntent(Context context, String userId, View relatedView) {
        Intent intent = new Intent(context, UserActivity.class);
        intent.putExtra(UserActivity.EXTRA_USER_ID, userId);

        // Starting-point extras are added only when a related view is given, using its location
        // from ViewUtils.
        if (relatedView != null) {
            Point startingPoint = ViewUtils.INSTANCE.getLocation(relatedView);
            intent.putExtra("extraStartingPointX", startingPoint.x);
            intent.putExtra("extraStartingPointY", startingPoint.y);
        }
        return intent;
    }
}
