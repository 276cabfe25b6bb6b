package co.brivedex.imis.core.database.home;

import ea.a0_2;

import ia.c_2;

import java.util.List;

import nb.h_2;

public interface HomeSectionDao {

    /**
     * Inserts or updates every section in the list in a single call.
     */
    Object upsertAll(List<HomeSectionEntity> list, c_2<? super a0_2> continuation);

    h_2 observeAll();

    Object getAll(c_2<? super List<HomeSectionEntity>> continuation);

    Object deleteAll(c_2<? super a0_2> continuation);
}
