/*
 * Stores the DAO and database passed to the constructor; the kind argument is not stored.
 */
package app.core;

/**
 * Room insertion adapter of the work-progress DAO (TypedHolder kind 0); nothing inserts through it
 * here.
 */
public final class EntityAdapter {
    public final TypedHolder dao;
    public final w7.v_2 database;

    public EntityAdapter(TypedHolder dao, w7.v_2 database, int kind) {
        this.dao = dao;
        this.database = database;
    }
}
