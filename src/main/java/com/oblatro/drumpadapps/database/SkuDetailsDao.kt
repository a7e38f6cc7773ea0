/*
 * Room data access for cached store product details. It offers a bulk replacing insert and
 * Observable reads of all rows or of one sku, which emit again after each change to
 * SkuDetailsEntity.
 */
package com.oblatro.drumpadapps.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.google.common.base.Optional
import com.oblatro.drumpadapps.database.entities.SkuDetailsEntity

import io.reactivex.Observable


@Dao
abstract class SkuDetailsDao {

    @Query("select * from SkuDetailsEntity")
    abstract fun getAllSkuDetails(): Observable<List<SkuDetailsEntity>>

    /**
     * Emits absent while no row for this sku is stored.
     */
    @Query("select * from SkuDetailsEntity where sku = :sku")
    abstract fun getSkuDetails(sku: String): Observable<Optional<SkuDetailsEntity>>

    /**
     * Rows whose key conflicts with a stored row replace it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(skuDetailsEntity: List<SkuDetailsEntity>)
}
