/*
 * Binds one song row: it shows a Song's title, artist and formatted date, runs the wave animation
 * for the song the live view model reports as current, and styles the row as clickable only when
 * the song's date is after the player's start time. Setters and LiveData changes only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose inputs changed. Clicks and long clicks on the root view go
 * through two callback objects to the click handler held at the moment of the click.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;

public class ItemSongBindingImpl extends ItemSongBinding implements ch.srg.srgplayer.generated.callback.OnClickListener.Listener, ch.srg.srgplayer.generated.callback.OnLongClickListener.Listener {

    /**
     * Both are null, so mapBindings collects only the tagged bound views, with no included layouts
     * and no extra id lookups.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback28;

    // Dirty flags of the pending bindings
    private long mDirtyFlags = -1L;

    /**
     * Maps the 5 bound views of the inflated row into an array that the private constructor
     * unpacks.
     */
    public ItemSongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData observers this binding can hold, indexed 0 to 2 as
        // onFieldChange expects.
        super(bindingComponent, root, 3
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags left on the views by mapping, now that each view is held in a
        // field.
        this.animatedWave.setTag(null);
        this.artist.setTag(null);
        this.date.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.songTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 come back as sourceId, which both callback methods ignore.
        mCallback28 = new ch.srg.srgplayer.generated.callback.OnLongClickListener(this, 2);
        // Marks everything dirty so the first pass fills every view and attaches both listeners.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags: 0x1, 0x2 and 0x4 are changes to the startPlayerTime, currentSong and
     * isPlaying LiveData; 0x8, 0x10 and 0x20 are the song, clickHandler and liveViewModel setters;
     * 0x40 is a full rebind. Setting only 0x40 is enough because every mask tested on the incoming
     * flags includes it, and the higher bits are derived during the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, so a row is pending from construction until its first
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the same ids each setter passes to notifyPropertyChanged; an unknown id
     * returns false, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (53 == variableId) {
            setSong((ch.srg.dataProvider.integrationlayer.data.remote.Song) variable);
        }
        else if (7 == variableId) {
            setClickHandler((ch.srg.srgplayer.view.player.metadata.live.SongLogAdapter.SongClickHandler) variable);
        }
        else if (26 == variableId) {
            setLiveViewModel((ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is set, so the rebind that the bit causes reads the new
     * song.
     */
    @Override
    public void setSong(@Nullable ch.srg.dataProvider.integrationlayer.data.remote.Song Song) {
        this.mSong = Song;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in no mask of executeBindings, so a new handler changes no view; the callbacks
     * read mClickHandler when a click happens.
     */
    @Override
    public void setClickHandler(@Nullable ch.srg.srgplayer.view.player.metadata.live.SongLogAdapter.SongClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x20 makes the next pass re-read the model's three LiveData objects and move the
     * observer registrations to them.
     */
    @Override
    public void setLiveViewModel(@Nullable ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel LiveViewModel) {
        this.mLiveViewModel = LiveViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits; localFieldId is the index given to
     * updateLiveDataRegistration. Returning true makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveViewModelStartPlayerTime((androidx.lifecycle.LiveData<java.util.Date>) object, fieldId);
            case 1 :
                return onChangeLiveViewModelCurrentSong((androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Song>) object, fieldId);
            case 2 :
                return onChangeLiveViewModelIsPlaying((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, sets the bit; any other id is ignored.
     */
    private boolean onChangeLiveViewModelStartPlayerTime(androidx.lifecycle.LiveData<java.util.Date> LiveViewModelStartPlayerTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches only the 0x6e block, so a new current song updates the wave animation and
     * leaves the texts alone.
     */
    private boolean onChangeLiveViewModelCurrentSong(androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Song> LiveViewModelCurrentSong, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 likewise refreshes only the wave animation.
     */
    private boolean onChangeLiveViewModelIsPlaying(androidx.lifecycle.LiveData<java.lang.Boolean> LiveViewModelIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a setter called during this pass
        // marks fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.srg.dataProvider.integrationlayer.data.remote.Song song = mSong;
        ch.srg.srgplayer.view.player.metadata.live.SongLogAdapter.SongClickHandler clickHandler = mClickHandler;
        ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel liveViewModel = mLiveViewModel;
        java.util.Date liveViewModelStartPlayerTimeGetValue = null;
        androidx.lifecycle.LiveData<java.util.Date> liveViewModelStartPlayerTime = null;
        boolean songClickable = false;
        java.util.Date songDate = null;
        java.lang.String songArtistName = null;
        long songDateTime = 0;
        boolean songNotNull = false;
        java.lang.String songTitle = null;
        boolean songIsCurrentSong = false;
        boolean liveViewModelIsPlayingUnboxed = false;
        boolean hasStartPlayerTime = false;
        boolean songDateAfterStartPlayerTime = false;
        int songTitleColor = 0;

        // 0x6f is every input except the click handler.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x48L) != 0) {
                ch.srg.dataProvider.integrationlayer.data.remote.Artist songArtist = null;
                if (song != null) {
                    // read song.artist
                    songArtist = song.getArtist();
                    // read song.date
                    songDate = song.getDate();
                    // read song.title
                    songTitle = song.getTitle();
                }
                if (songArtist != null) {
                    // read song.artist.name
                    songArtistName = songArtist.getName();
                }
                // songDateTime is 0 when the song or its date is null, and that 0 is still passed
                // to formatDateTime.
                songDateTime = androidx.databinding.ViewDataBinding.safeUnbox(songDate != null ? songDate.getTime() : 0);
            }
            // Records bit 0x1000 for a non-null song or 0x800 otherwise; only 0x1000 is tested
            // later, so with a null song startPlayerTime is never read.
            if ((dirtyFlags & 0x69L) != 0) {
                songNotNull = song != null;
                if (songNotNull) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x6eL) != 0) {
            androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Song> liveViewModelCurrentSong = null;
            androidx.lifecycle.LiveData<java.lang.Boolean> liveViewModelIsPlaying = null;
            ch.srg.dataProvider.integrationlayer.data.remote.Song liveViewModelCurrentSongGetValue = null;
            java.lang.Boolean liveViewModelIsPlayingGetValue = null;
            if (liveViewModel != null) {
                // read liveViewModel.currentSong
                liveViewModelCurrentSong = liveViewModel.getCurrentSong();
                // read liveViewModel.isPlaying
                liveViewModelIsPlaying = liveViewModel.getIsPlaying();
            }
            // Moves the observers to the current LiveData objects; a null model passes null, which
            // drops the old registration.
            updateLiveDataRegistration(1, liveViewModelCurrentSong);
            updateLiveDataRegistration(2, liveViewModelIsPlaying);

            if (liveViewModelCurrentSong != null) {
                // read liveViewModel.currentSong.getValue()
                liveViewModelCurrentSongGetValue = liveViewModelCurrentSong.getValue();
            }
            if (liveViewModelIsPlaying != null) {
                // read liveViewModel.isPlaying.getValue()
                liveViewModelIsPlayingGetValue = liveViewModelIsPlaying.getValue();
            }
            // read song.equals(liveViewModel.currentSong.getValue())
            songIsCurrentSong = song != null ? song.equals(liveViewModelCurrentSongGetValue) : false;
            // A null isPlaying value unboxes to false, so the animation is treated as not playing.
            liveViewModelIsPlayingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(liveViewModelIsPlayingGetValue);
        }
        // Only reached when a 0x69 bit came in and the song is non-null; a missing start time
        // leaves hasStartPlayerTime false.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (liveViewModel != null) {
                // read liveViewModel.startPlayerTime
                liveViewModelStartPlayerTime = liveViewModel.getStartPlayerTime();
            }
            updateLiveDataRegistration(0, liveViewModelStartPlayerTime);
            if (liveViewModelStartPlayerTime != null) {
                // read liveViewModel.startPlayerTime.getValue()
                liveViewModelStartPlayerTimeGetValue = liveViewModelStartPlayerTime.getValue();
            }
            hasStartPlayerTime = liveViewModelStartPlayerTimeGetValue != null;
        }
        // Turns the start-time check into branch bit 0x400 (a time exists) or 0x200; a null song
        // forces the 0x200 path.
        if ((dirtyFlags & 0x69L) != 0) {
            if (!songNotNull) {
                hasStartPlayerTime = false;
            }
            if (hasStartPlayerTime) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }
        } else {
            hasStartPlayerTime = false;
        }
        // Re-reads song.date and startPlayerTime because the earlier reads sit under other masks:
        // a startPlayerTime change alone (0x1) skips the 0x48 block, so songDate would still be
        // null here.
        if ((dirtyFlags & 0x400L) != 0) {
            if (song != null) {
                // read song.date
                songDate = song.getDate();
            }
            if (liveViewModel != null) {
                // read liveViewModel.startPlayerTime
                liveViewModelStartPlayerTime = liveViewModel.getStartPlayerTime();
            }
            updateLiveDataRegistration(0, liveViewModelStartPlayerTime);
            if (liveViewModelStartPlayerTime != null) {
                // read liveViewModel.startPlayerTime.getValue()
                liveViewModelStartPlayerTimeGetValue = liveViewModelStartPlayerTime.getValue();
            }
            // read song.date.after(liveViewModel.startPlayerTime.getValue())
            songDateAfterStartPlayerTime = songDate != null ? songDate.after(liveViewModelStartPlayerTimeGetValue) : false;
        }
        // Example: song at 10:05, start time 10:00 gives after() true, so the row is clickable
        // with a white title; a song at 9:55, or exactly 10:00, gives false and a grey title.
        if ((dirtyFlags & 0x69L) != 0) {
            // a song is clickable when it started after the player's start time
            if (hasStartPlayerTime) {
                songClickable = songDateAfterStartPlayerTime;
            }
            dirtyFlags |= songClickable ? 0x100L : 0x80L;
            // The colour is resolved from resources against the title view's context on each
            // recompute.
            songTitleColor = getColorFromResource(this.songTitle, songClickable ? R.color.srg_white : R.color.srg_grey_C7);
        }
        // Recomputed when the song, the model, currentSong or isPlaying changes; the adapter gets
        // both the playing state and whether this row is the current song.
        if ((dirtyFlags & 0x6eL) != 0) {
            ch.srg.srgplayer.view.binding.MobileBindingAdapterKt.setLottieIsPlaying(this.animatedWave, liveViewModelIsPlayingUnboxed, songIsCurrentSong);
        }
        // Texts depend only on the song, so model and LiveData changes leave them untouched.
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artist, songArtistName);
            ch.srg.srgplayer.common.view.binding.CustomBindingAdapterKt.formatDateTime(this.date, songDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songTitle, songTitle);
        }
        // Listeners are attached only on a full rebind; they stay valid because they read the song
        // and handler at click time.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView0.setOnClickListener(mCallback27);
            this.mboundView0.setOnLongClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x69L) != 0) {
            // Background and title colour follow songClickable together, so both change in the
            // same pass.
            ch.srg.srgplayer.view.binding.MobileBindingAdapterKt.setupClickableBackground(this.mboundView0, songClickable);
            this.songTitle.setTextColor(songTitleColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // song
        ch.srg.dataProvider.integrationlayer.data.remote.Song song = mSong;
        // clickHandler
        ch.srg.srgplayer.view.player.metadata.live.SongLogAdapter.SongClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // With no handler a click does nothing; otherwise the song current at click time is
        // passed, which may be null.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            clickHandler.onSongClick(song);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // Stays false when there is no handler, so the long click is reported as not consumed.
        boolean result = false;
        // localize variables for thread safety
        // song
        ch.srg.dataProvider.integrationlayer.data.remote.Song song = mSong;
        // clickHandler
        ch.srg.srgplayer.view.player.metadata.live.SongLogAdapter.SongClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            // The handler's result decides whether the long click is consumed.
            result = clickHandler.onSongLongClick(song);
        }
        return result;
    }
}
