package androidx.databinding;

/**
 * The TV app's root mapper: the app's mapper, the core's and common.remote's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ch.srg.srgplayer.tv.DataBinderMapperImpl());
    addMapper(new ch.srg.srgplayer.common.DataBinderMapperImpl());
    addMapper(new ch.srg.srgplayer.common.remote.DataBinderMapperImpl());
  }
}
