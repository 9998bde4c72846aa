/*
 * Strategies that map nested adapter item ids to ids for the combined adapter. IsolatedStableIds
 * gives a new mapper per createMapper call, and all its mappers draw new ids from one counter, so
 * equal ids from different adapters get different results. SharedStableIds returns itself and
 * passes ids through. NoStableIds returns itself and maps every id to -1.
 */
package o;

public interface StableIdStrategy {
    StableIdMapper createMapper();

    final class IsolatedStableIds implements StableIdStrategy {
        /**
         * Shared by all IsolatedMappers of this strategy instance. It grows by one for each id
         * first seen by any of them.
         */
        long nextId = 0;

        public IsolatedStableIds() {
        }

        @Override
        public final StableIdMapper createMapper() {
            IsolatedMapper isolatedMapper = new IsolatedMapper();
            return isolatedMapper;
        }

        final class IsolatedMapper implements StableIdMapper {
            private final IdMap<Long> idMap;

            IsolatedMapper() {
                this.idMap = new IdMap<>();
            }

            @Override
            public final long mapId(long id) {
                // Ids already seen by this mapper reuse their stored value, and new ones take the
                // next counter value. For example, mapper A maps 42 to 0, mapper B maps 42 to 1,
                // and A maps 42 again to 0.
                Long mapped = this.idMap.get(id, null);
                Long newId;
                if (mapped == null) {
                    newId = nextId;
                    nextId+=1;
                    this.idMap.put(id, newId);
                    mapped = newId;
                }
                return mapped.longValue();
            }
        }
    }

    final class SharedStableIds implements StableIdStrategy, StableIdMapper {
        private final StableIdMapper mapper = this;

        SharedStableIds() {
        }

        @Override
        public final StableIdMapper createMapper() {
            return this.mapper;
        }

        @Override
        public final long mapId(long id) {
            return id;
        }
    }

    final class NoStableIds implements StableIdStrategy, StableIdMapper  {
        private final StableIdMapper mapper = this;

        NoStableIds() {
        }

        @Override
        public final StableIdMapper createMapper() {
            return this.mapper;
        }

        @Override
        public final long mapId(long id) {
            return -1;
        }
    }

    interface StableIdMapper {
        long mapId(long id);
    }
}
