// Stand-in for JEI (host): a kind of ingredient.
package mezz.jei.api.ingredients;

public interface IIngredientType<T> {
}
