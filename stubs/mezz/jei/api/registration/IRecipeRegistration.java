// Stand-in for JEI (host): takes the info pages a plugin adds, and keeps them for JEI to show.
package mezz.jei.api.registration;

import java.util.ArrayList;
import java.util.List;
import mezz.jei.api.ingredients.IIngredientType;
import net.minecraft.network.chat.Component;

public class IRecipeRegistration {
    public record InfoPage(Object ingredient, List<Component> lines) {
    }

    public final List<InfoPage> infoPages = new ArrayList<>();

    public <T> void addIngredientInfo(T ingredient, IIngredientType<T> type, Component... descriptions) {
        infoPages.add(new InfoPage(ingredient, List.of(descriptions)));
    }
}
