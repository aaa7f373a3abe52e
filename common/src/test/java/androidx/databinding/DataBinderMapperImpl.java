package androidx.databinding;

/**
 * The core's root mapper, for its own tests (each app writes its own): the remote layouts and, through them, the core's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ch.srg.srgplayer.common.remote.DataBinderMapperImpl());
  }
}
