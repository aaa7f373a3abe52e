/*
 * Interface that Hilt implements on the singleton component. Each getter returns the same instance
 * that app-scoped injection of that type would receive.
 */
package ch.srg.srgplayer.common.utils.dagger;

import androidx.databinding.ObservableBoolean;

import ch.srg.dataProvider.integrationlayer.request.IlService;
import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository;
import ch.srg.srgplayer.common.dataprovider.userdata.DownloadRepository;
import ch.srg.srgplayer.common.dataprovider.userdata.MediaUserInformationRepository;
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository;
import ch.srg.srgplayer.common.model.Player;
import ch.srg.srgplayer.common.utils.dagger.module.ConfigModule;
import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Named;

/**
 * App-wide objects for classes Hilt does not inject (views, adapters); reached through `context.getAppEntryPoint()` (AppEntryPoints.kt).
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface AppEntryPoint {
    /**
     * Returns the plain ChannelDataRepository binding. The method name plays no part in how it
     * resolves.
     */
    ChannelDataRepository getRadioChannelRepository();

    MediaUserInformationRepository getMediaUserInformationRepository();

    UserDataRepository getUserDataRepository();

    DownloadRepository getDownloadRepository();

    Tracker getTracker();

    IlService getIlService();

    Player getPlayer();

    /**
     * The qualifier must match the one on the ConfigModule binding, or Hilt would look for an
     * unqualified ObservableBoolean.
     */
    @Named(ConfigModule.NOTIFICATION_ENABLED)
    ObservableBoolean getNotificationEnabled();
}
